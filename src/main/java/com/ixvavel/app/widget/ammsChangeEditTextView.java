/*
 * Extends AppCompatEditText so that a listener hears when the input method finishes composing
 * text. It does this by wrapping the connection the base class creates in MyInputConnection.
 * Editing can be switched on or off through focusability, and a view inflated with attributes
 * starts unfocusable.
 */
package com.ixvavel.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

public class ammsChangeEditTextView extends androidx.appcompat.widget.AppCompatEditText{

    public OnFinishComposingListener composingListener;

    public interface OnFinishComposingListener {
        public void onFinishComposing();
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
        // The wrapper is not mutable; calls pass through to the base connection, and only
        // finishComposingText adds the listener callback.
        return new MyInputConnection(inputConnection, false);
    }

    public class MyInputConnection extends InputConnectionWrapper {

        public MyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean finishComposingText() {
            // The base call runs first, so the listener sees the text after composing has ended,
            // and the base result is still returned.
            boolean result = super.finishComposingText();
            if (composingListener != null) {
                composingListener.onFinishComposing();
            }
            return result;
        }
    }

    public ammsChangeEditTextView(Context context) {
        super(context, null, 0);

    }
    public void setEditEnble(boolean b){
        this.setFocusable(b);
        this.setFocusableInTouchMode(b);
    }

    public ammsChangeEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Only this attribute constructor disables editing; the single-argument constructor keeps
        // the default focusability.
        this.setEditEnble(false);
    }

    public void setOnFinishComposingListener(OnFinishComposingListener listener) {
        this.composingListener = listener;
    }

}
