/*
 * Rotates a view a full turn about the vertical line through its centre. initialize records the
 * centre from the view's size, and on each frame applyTransformation has a Camera build a 3D Y
 * rotation of 360 × the interpolated time into the transformation's matrix. It then shifts the
 * matrix so the view turns around that centre rather than its left edge.
 */
package app.anim;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns a view once around its vertical axis, like a card being flipped, in 600 ms.
 */
public class FlipAnimation extends Animation {

    private final Camera camera = new Camera();
    private float centerX;
    private float centerY;

    public FlipAnimation() {
        setDuration(600);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2f;
        centerY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        Matrix matrix = t.getMatrix();
        // save and restore bracket the rotation, so the one shared Camera does not add up
        // rotations from earlier frames.
        camera.save();
        camera.rotateY(360 * interpolatedTime);
        camera.getMatrix(matrix);
        camera.restore();
        // preTranslate moves the centre to the origin before the rotation and postTranslate moves
        // it back afterwards, e.g. on a 200 px wide view the pivot is x = 100.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
