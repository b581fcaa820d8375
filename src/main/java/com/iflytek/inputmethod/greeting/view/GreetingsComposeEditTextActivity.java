/*
 * Shows which line is being edited, caps its text at the length the caller passes, and returns the
 * final text as the result.
 */
package com.iflytek.inputmethod.greeting.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.iflytek.inputmethod.greeting.R;

/**
 * Edits one line of a greeting, at most edit_limit characters, and returns it as edit_text.
 */
public class GreetingsComposeEditTextActivity extends Activity {

    EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.greetings_compose_edit);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.edit_number)).setText(
                getString(R.string.greetings_edit_number, intent.getIntExtra("edit_number", 1)));
        editText = findViewById(R.id.edit_text);
        // Set before the text, so the filter trims the starting text too: with a limit of 16,
        // "Happy Happy New Year" becomes "Happy Happy New ". A missing edit_limit gives a limit of
        // 0.
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(intent.getIntExtra("edit_limit", 0))});
        editText.setText(intent.getStringExtra("edit_text"));
    }

    /**
     * The confirm control of the layout.
     */
    public void onClick(View v) {
        // Always RESULT_OK with the current text; leaving by back returns no result data.
        setResult(RESULT_OK, new Intent().putExtra("edit_text", editText.getText().toString()));
        finish();
    }
}
