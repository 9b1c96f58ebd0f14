package com.garrilix.calrovan.customer.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Phone number field that shows the digits grouped as "138 1234 5678". getPhoneText() gives the
 * digits only (at most 11 are kept); the listener gets them on every change, with safe = true
 * once all 11 are typed.
 */
public class ZpPhoneEditText extends AppCompatEditText {
    public OnPhoneEditTextChangeListener listener;

    public ZpPhoneEditText(Context context) {
        super(context);
        init();
    }

    public ZpPhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZpPhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        setInputType(InputType.TYPE_CLASS_PHONE);
        addTextChangedListener(new TextWatcher() {
            private int spaceDeletedAt = -1;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                spaceDeletedAt = (count == 1 && after == 0 && s.charAt(start) == ' ') ? start : -1;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (spaceDeletedAt > 0 && spaceDeletedAt <= text.length()) {
                    // Deleting a separator also deletes the digit in front of it.
                    text = text.substring(0, spaceDeletedAt - 1) + text.substring(spaceDeletedAt);
                }
                spaceDeletedAt = -1;
                String digits = text.replaceAll("[^0-9]", "");
                if (digits.length() > 11 && digits.startsWith("86")) {
                    // A number pasted or picked with the country code, such as "+86 138...".
                    digits = digits.substring(2);
                }
                StringBuilder formatted = new StringBuilder();
                for (int i = 0; i < digits.length() && i < 11; i++) {
                    if (i == 3 || i == 7) {
                        formatted.append(' ');
                    }
                    formatted.append(digits.charAt(i));
                }
                if (!formatted.toString().equals(s.toString())) {
                    // Re-entering this watcher with the formatted text ends here, as it is equal.
                    s.replace(0, s.length(), formatted);
                    return;
                }
                if (listener != null) {
                    listener.onPhoneTextChanged(getPhoneText(), getPhoneText().length() == 11);
                }
            }
        });
    }

    public String getPhoneText() {
        Editable text = getText();
        return text == null ? "" : text.toString().replace(" ", "");
    }

    public void setOnPhoneEditTextChangeListener(OnPhoneEditTextChangeListener listener) {
        this.listener = listener;
    }

    public interface OnPhoneEditTextChangeListener {
        void onPhoneTextChanged(String s, boolean safe);
    }
}
