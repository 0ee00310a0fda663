/*
 * Puts a dialog over an otherwise empty activity, and each button ends the activity after doing
 * its part, so the screen's life is the dialog's. Rate hands off to any app that takes the market
 * scheme for this package, and Later only closes.
 */
package com.calnolor.bra.girls.adv.actividad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Asks the user to rate the app. Rate opens the app's store page; either answer closes this screen.
 */
public class ActividadDialogStars extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Back and taps outside cannot dismiss the dialog, so the activity ends through one of the
        // two buttons.
        builder.setCancelable(false);
        builder.setMessage("Do you like this app? Please rate it with 5 stars!");
        builder.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                finish();
            }
        });
        builder.setNegativeButton("Later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.show();
    }
}
