/*
 * Provides an EditText whose input-method connection is wrapped so that each committed piece of
 * text is immediately followed by the end of composition. The view itself only swaps in
 * PerfectInputConnection when the system asks for a connection. Inside the wrapper, only
 * commitText changes behaviour; the other two overrides simply pass through to the wrapped
 * connection.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

public class HandWriteEditText extends AppCompatEditText {

    public HandWriteEditText(Context context) {
        super(context);
    }

    public HandWriteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HandWriteEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Wraps whatever connection the parent creates; passing true as mutable lets the wrapper's
     * target be replaced later through setTarget.
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection inputConnection =  super.onCreateInputConnection(outAttrs);
        return new PerfectInputConnection(inputConnection,true);
    }

    public static class PerfectInputConnection extends InputConnectionWrapper{

        public PerfectInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        /**
         * Returns only the result of the commit; the result of the follow-up finish call is
         * discarded.
         */
        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            boolean handle = super.commitText(text, newCursorPosition);
            // end composing right after each commit
            super.finishComposingText();
            return handle;
        }

        /**
         * Passes straight through, so composition can also be finished normally from outside a
         * commit.
         */
        @Override
        public boolean finishComposingText() {
            return super.finishComposingText();
        }

        @Override
        public boolean setComposingText(CharSequence text, int newCursorPosition) {
            return super.setComposingText(text, newCursorPosition);
        }
    }
}
