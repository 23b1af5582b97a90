/*
 * Collects a subject and description from a contact form and, once both are filled in, hands them
 * to a mail app through a send intent with a fixed recipient. Validation happens inside the submit
 * click handler. It stops at the first empty field and shows that field's toast, and only builds
 * the intent when both fields pass. A separate click handler on the mobile field toggles the soft
 * keyboard.
 */
package com.zenvenix.dailynewspaper.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.RequestQueue;
import com.zenvenix.dailynewspaper.R;
import com.zenvenix.dailynewspaper.Utils.EdgeToEdgeUtils;

public class ContactUsActivity extends AppCompatActivity {
    RequestQueue requestQueue;
    TextView btn_submit;
    EditText edit_discription;
    EditText txt_subject;
    EditText txt_poster_mobile;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_us_lay);
        EdgeToEdgeUtils.apply(this);
        btn_submit=findViewById(R.id.btn_submit);
        edit_discription=findViewById(R.id.edit_discription);
        txt_subject=findViewById(R.id.txt_subject);
        txt_poster_mobile=findViewById(R.id.txt_mobile);
        // Clicking the mobile field toggles the soft keyboard, forcing it open when it is hidden.
        txt_poster_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty string fails, so a subject made only of spaces passes. The
                // subject is checked first, so with both fields empty only the subject toast
                // appears.
                if(txt_subject.getText().toString().equals("")){
                    Toast.makeText(ContactUsActivity.this, getResources().getString(R.string.e_subject), Toast.LENGTH_SHORT).show();
                } else if (edit_discription.getText().toString().equals("")) {
                    Toast.makeText(ContactUsActivity.this, getResources().getString(R.string.e_desc), Toast.LENGTH_SHORT).show();
                } else {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    // EXTRA_EMAIL takes a String array of recipients, hence the one-element array.
                    sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@newsapp.example"});
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, txt_subject.getText().toString());
                    sendIntent.putExtra(Intent.EXTRA_TEXT, edit_discription.getText().toString());
                    sendIntent.setType("text/html");
                    // Pinning the package limits the target to that single app rather than every
                    // app that accepts text/html.
                    sendIntent.setPackage("com.google.android.gm");
                    startActivity(Intent.createChooser(sendIntent, "Send mail"));
                }
            }
        });
    }
}
