// Stand-in for FRDialog (cn.jake.share.frdialog.dialog): written from this app's calls only.
package cn.jake.share.frdialog.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog showing one layout, built by CommonBuilder. A click handler set with
 * setOnClickListener(id, listener) dismisses the dialog when it returns true.
 */
public class FRDialog extends Dialog {

    /** Handles a click on a view of the dialog; returning true dismisses the dialog. */
    public interface OnClickListener {
        boolean onClick(View v);
    }

    private FRDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout draws its own background.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnClickListener(int viewId, final OnClickListener listener) {
        findViewById(viewId).setOnClickListener(v -> {
            if (listener.onClick(v)) {
                dismiss();
            }
        });
    }

    public static class CommonBuilder {
        private final Context context;
        private int layoutId;
        private boolean fullWidth;
        private boolean fromBottom;

        public CommonBuilder(Context context) {
            this.context = context;
        }

        public CommonBuilder setContentView(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        /** The dialog spans the screen's width. */
        public CommonBuilder setFullWidth() {
            fullWidth = true;
            return this;
        }

        /** The dialog sits at the bottom of the screen and slides in from there. */
        public CommonBuilder setFromBottom() {
            fromBottom = true;
            return this;
        }

        public FRDialog show() {
            FRDialog dialog = new FRDialog(context);
            dialog.setContentView(layoutId);
            Window window = dialog.getWindow();
            if (fullWidth) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            if (fromBottom) {
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(android.R.style.Animation_InputMethod);
            }
            dialog.show();
            return dialog;
        }
    }
}
