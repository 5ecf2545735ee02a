/*
 * Read-only holder of one id; the field has no setter and stays 0 unless it is set reflectively.
 */
package site.obdaza.efficiency.base.entity;

/**
 * Answer of target/history/add: the id of today's history row of the target.
 */
public class TargetHistoryIdVO {

    private long id;

    public long getId() {
        return id;
    }
}
