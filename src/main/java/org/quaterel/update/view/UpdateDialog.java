/*
 * Shows a version update prompt with an optional message and positive and negative buttons.
 * Callers set the message and listeners first; onCreate reads them once, wiring each button to its
 * listener with the matching DialogInterface button constant. show then stretches the window to
 * match its parent.
 */
package org.quaterel.update.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.StringRes;

import org.jetbrains.annotations.Nullable;
import org.quaterel.update.R;

public class UpdateDialog extends Dialog {
    private DialogInterface.OnClickListener positiveBtnClickListener;
    private DialogInterface.OnClickListener negativeBtnClickListener;
    private String message;

    public UpdateDialog(@Nullable Context context) {
        super(context, org.quaterel.lib_common.R.style.DefaultConfirmDialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the layout params passed to addContentView decide the
        // root's size.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_version_update,
                null);
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView messageTextView = view.findViewById(R.id.message);
        // Lets a long message scroll inside its TextView.
        messageTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        TextView positiveBtn = view.findViewById(R.id.btn_positive);
        TextView negativeBtn = view.findViewById(R.id.btn_negative);
        // isEmpty also covers null and short-circuits before trim; a message of only spaces is
        // hidden as well.
        if (TextUtils.isEmpty(message) || message.trim().length() == 0) {
            messageTextView.setVisibility(View.GONE);
        } else {
            messageTextView.setText(message);
        }
        // Listeners set after onCreate has run are never attached, since this is the only place
        // that reads them; with no listener, no click handler is attached.
        if (positiveBtnClickListener != null) {
            positiveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    positiveBtnClickListener.onClick(UpdateDialog.this,
                            DialogInterface.BUTTON_POSITIVE);
                }
            });
        }
        if (negativeBtnClickListener != null) {
            negativeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    negativeBtnClickListener.onClick(UpdateDialog.this,
                            DialogInterface.BUTTON_NEGATIVE);
                }
            });

        }
    }

    /**
     * Must be called before the dialog is created to take effect.
     */
    public void onNegativeButtonClicked(DialogInterface.OnClickListener l) {
        negativeBtnClickListener = l;
    }


    public void onPositiveButtonClicked(DialogInterface.OnClickListener l) {
        positiveBtnClickListener = l;
    }

    public void setMessageText(String messageText) {
        this.message = messageText;
    }

    public void setMessageText(@StringRes int messageTextId) {
        // Resolves the string through the dialog's context, then stores it like the String
        // overload.
        setMessageText(getContext().getString(messageTextId));
    }

    @Override
    public void show() {
        // Set after super.show so the size applies to the shown window, matching its parent in
        // both directions.
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
