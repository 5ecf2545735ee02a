/*
 * Base for RecyclerView adapters. It keeps one LayoutInflater, taken from the context given at
 * construction, and subclasses inflate their rows through getInflater.
 */
package com.github.lanvitec.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

/**
 * Adapter base that holds the LayoutInflater of its context for the rows it creates.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Created once in the constructor and returned by every call to getInflater.
     */
    private final LayoutInflater inflater;

    public BaseRecyclerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public LayoutInflater getInflater() {
        return inflater;
    }
}
