/*
 * Shows the menu layout. onClickMenuButton starts MainActivity for the start button or closes the
 * task's activities for the exit button.
 */
package com.briveria.templefortune.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.briveria.templefortune.R;

public class MenuActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
    }


    public void onClickMenuButton(View view) {
        switch (view.getId()) {
            case R.id.start:
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                break;
            case R.id.exit:
                // finishAffinity closes this activity and those below it sharing its affinity.
                finishAffinity();
                break;
        }
    }

    /**
     * Left empty, so the back button does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
