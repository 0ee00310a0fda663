/*
 * Runs a full-screen activity shown over the keyguard, which the user dismisses with a gesture
 * before being sent to the home screen and having the process ended. onCreate binds the views and
 * reads the saved "girl", "mode" and "bra" preferences to choose the images and which of three
 * panels is visible. It then starts an arrow or cream frame animation, starts LockScreenService,
 * registers a call-state listener and sets the system screen-off timeout. Unlocking goes through
 * doFrente or doBack on the tap panels, or through the seek bar listener in the jacket panel, and
 * every path ends in goHomeAndExit. The busy and exitStarted flags keep each of those paths from
 * running twice in one activity instance.
 */
package com.calnolor.bra.girls;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a.a.a_2;
import com.a.a.b;
import com.a.a.d;
import com.a.a.e;
import com.a.a.f;
import com.a.a.g;
import com.facebook.appevents.AppEventsLogger;
import com.calnolor.bra.girls.adv.clases.ClaseAnuncios;
import com.calnolor.bra.girls.util.CustomDigitalClock;
import com.calnolor.bra.girls.util.LockScreenService;
import com.calnolor.bra.girls.util.LockScreenStarter;
import com.calnolor.bra.girls.util.VerticalSeekBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Extends ClaseAnuncios, which supplies the loadBanner and showInterstitial methods called here.
 */
public class LockScreen_Activity extends ClaseAnuncios {

    // Variables de layout
    @Bind(R.id.hueco_banner) LinearLayout banner;
    /**
     * These fields are filled by the generated ViewBinder during ButterKnife.bind in onCreate and
     * are null before that call.
     */
    @Bind(R.id.ly_padre) LinearLayout ly_padre;
    @Bind(R.id.iv_chica) ImageView iv_chica;
    @Bind(R.id.ly_frente) LinearLayout ly_frente;
    @Bind(R.id.iv_braizq_frente) ImageView iv_braizq_frente;
    @Bind(R.id.iv_brader_frente) ImageView iv_brader_frente;
    @Bind(R.id.f_bt_frente) FrameLayout f_bt_frente;
    @Bind(R.id.ly_espalda) LinearLayout ly_espalda;
    @Bind(R.id.iv_braizq_back) ImageView iv_braizq_back;
    @Bind(R.id.iv_brader_back) ImageView iv_brader_back;
    @Bind(R.id.f_bt_back) FrameLayout f_bt_back;
    @Bind(R.id.ly_chaqueta) LinearLayout ly_chaqueta;
    @Bind(R.id.iv_chaqueta) ImageView iv_chaqueta;
    @Bind(R.id.sb_zip) SeekBar sb_zip;
    @Bind(R.id.tv_fecha) TextView tv_fecha;
    @Bind(R.id.dc) CustomDigitalClock dc;
    @Bind(R.id.iv_animcrema) ImageView iv_animcrema;
    @Bind(R.id.iv_animback) ImageView iv_animback;
    @Bind(R.id.iv_animfrente) ImageView iv_animfrente;

    /**
     * Both fonts are loaded from assets once, in setupDateAndClock.
     */
    Typeface fechaFont;
    Typeface horaFont;

    /**
     * Default shared preferences, also read and written by goHomeAndExit, so onCreate assigns it
     * before any listener that can reach an exit is set up.
     */
    SharedPreferences prefs;

    /**
     * Frame animation on iv_animcrema, set only when the jacket panel is chosen (mode 1 with bra
     * 4).
     */
    AnimationDrawable zipperAnim;
    /**
     * Arrow frame animation started on whichever of iv_animfrente or iv_animback is shown.
     */
    AnimationDrawable arrowAnim;
    /**
     * Last seek bar value seen by onProgressChanged; onStopTrackingTouch reads it to choose
     * between exiting and resetting.
     */
    int progress;
    /**
     * Set once goHomeAndExit has begun, so repeated calls, such as consecutive seek bar updates,
     * neither count the interstitial again nor launch home twice.
     */
    boolean exitStarted = false;
    /**
     * Set by the first tap on either panel and never cleared in this class, so later taps cannot
     * start a second animation.
     */
    boolean busy = false;
    /** Registered in onCreate for call states and removed in onDestroy. */
    CallStateListener phoneStateListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Quitar titlebar y fullscreen ON
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Flags para que sea lockscreen
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        // setContentView comes after the window feature and flag calls, because a title feature
        // cannot be requested once content has been added.
        setContentView(R.layout.activity_lock);

        // Binding must follow setContentView, since every view lookup in the binder is required.
        ButterKnife.bind(this);

        // Cargar banner
        loadBanner(banner);

        //Date and clock setup
        setupDateAndClock();

        //Cargar preferencias
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        //Cambiar imagen de la chica a la seleccionada
        switch (prefs.getInt("girl", 1)) {
            // A girl value outside 1 to 4 matches no case and leaves iv_chica unchanged.
            case 1:
                iv_chica.setImageResource(R.mipmap.chica1);
                break;
            case 2:
                iv_chica.setImageResource(R.mipmap.chica2);
                break;
            case 3:
                iv_chica.setImageResource(R.mipmap.chica3);
                break;
            case 4:
                iv_chica.setImageResource(R.mipmap.chica4);
                break;
        }

        // Mode 1, also the default when unset, shows the front panel, and any other value shows
        // the back panel; Mode_Activity stores 1 or 2.
        if (prefs.getInt("mode", 1) == 1) { // Si el modo es frontal
            //Mostrar linear frontal
            ly_frente.setVisibility(View.VISIBLE);
            ly_espalda.setVisibility(View.GONE);
            ly_chaqueta.setVisibility(View.GONE);

            //Mostrar anim flechas
            iv_animfrente.setVisibility(View.VISIBLE);
            iv_animback.setVisibility(View.GONE);
            iv_animcrema.setVisibility(View.GONE);
            // The cast assumes the anim_flechas resource produces an AnimationDrawable; any other
            // drawable type would make it throw.
            iv_animfrente.setImageResource(R.anim.anim_flechas);
            arrowAnim = (AnimationDrawable) iv_animfrente.getDrawable();
            arrowAnim.start();

            //Cambiar imagenes del brag a seleccionado y su tipo
            switch (prefs.getInt("bra", 1)){
                case 1:
                    iv_braizq_frente.setImageResource(R.mipmap.sujetador_frente1_1);
                    iv_brader_frente.setImageResource(R.mipmap.sujetador_frente1_2);
                    break;
                case 2:
                    iv_braizq_frente.setImageResource(R.mipmap.sujetador_frente2_1);
                    iv_brader_frente.setImageResource(R.mipmap.sujetador_frente2_2);
                    break;
                case 3:
                    iv_braizq_frente.setImageResource(R.mipmap.sujetador_frente3_1);
                    iv_brader_frente.setImageResource(R.mipmap.sujetador_frente3_2);
                    break;
                case 4:
                    // iv_animfrente, whose arrow animation was just started, is hidden again in
                    // favour of the cream animation.
                    ly_frente.setVisibility(View.GONE);
                    ly_espalda.setVisibility(View.GONE);
                    ly_chaqueta.setVisibility(View.VISIBLE);

                    //Mostrar anim crema
                    iv_animfrente.setVisibility(View.GONE);
                    iv_animback.setVisibility(View.GONE);
                    iv_animcrema.setVisibility(View.VISIBLE);
                    iv_animcrema.setImageResource(R.anim.anim_crema);
                    zipperAnim = (AnimationDrawable) iv_animcrema.getDrawable();
                    zipperAnim.start();

                    // In this panel the seek bar drives the unlock: moving it down swaps the
                    // jacket image through five stages, and ending low finishes the unlock.
                    sb_zip.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progressValue, boolean buttonPressed) {
                            // Stored so that onStopTrackingTouch can see the last value.
                            progress = progressValue;

                            // Cambiar imagen chica progresivamente que se sube el zip
                            if (progressValue >= 85) {
                                iv_chaqueta.setImageResource(R.mipmap.chaqueta1);
                            }
                            if (progressValue < 85 && progressValue >= 65) {
                                iv_chaqueta.setImageResource(R.mipmap.chaqueta2);
                            }
                            if (progressValue < 65 && progressValue >= 45) {
                                iv_chaqueta.setImageResource(R.mipmap.chaqueta3);
                            }
                            if (progressValue < 45 && progressValue >= 25) {
                                iv_chaqueta.setImageResource(R.mipmap.chaqueta4);
                            }

                            if (progressValue < 25 && progressValue >= 15) {
                                iv_chaqueta.setImageResource(R.mipmap.chaqueta5);
                            }
                            // Reaching the 15 to 24 band exits at once, even while the finger is
                            // still down; exitStarted stops later updates in that band from
                            // repeating the exit.
                            if (progressValue < 25 && progressValue >= 15) {
                                iv_chaqueta.setImageResource(R.mipmap.chaqueta5);
                                goHomeAndExit();
                            }
                        }

                        // Hides all three hint animations as soon as the user touches the bar.
                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                            //Parar animaciones de flecha
                            iv_animfrente.setVisibility(View.GONE);
                            iv_animback.setVisibility(View.GONE);
                            iv_animcrema.setVisibility(View.GONE);
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            // Releasing at 30 or below exits and anything higher snaps back: a
                            // release at 28 exits, while a release at 40 resets to 100.
                            if (progress <= 30) {
                                goHomeAndExit();
                            } else {
                                //Resetear zipper a 100
                                VerticalSeekBar verticalSeekBar = (VerticalSeekBar) seekBar;
                                verticalSeekBar.setProgressAndThumb(100);
                            }
                        }
                    });
                    break;
            }
        }
        else{ // Si el modo es espalda
            //Mostrar linear espalda
            ly_frente.setVisibility(View.GONE);
            ly_espalda.setVisibility(View.VISIBLE);
            ly_chaqueta.setVisibility(View.GONE);

            //Mostrar anim flechas
            iv_animfrente.setVisibility(View.GONE);
            iv_animback.setVisibility(View.VISIBLE);
            iv_animcrema.setVisibility(View.GONE);
            iv_animback.setImageResource(R.anim.anim_flechas);
            arrowAnim = (AnimationDrawable) iv_animback.getDrawable();
            arrowAnim.start();

            //Cambiar imagenes del brag a seleccionado y su tipo
            switch (prefs.getInt("bra", 1)){
                case 1:
                    iv_braizq_back.setImageResource(R.mipmap.sujetador_espalda1_1);
                    iv_brader_back.setImageResource(R.mipmap.sujetador_espalda1_2);
                    break;
                case 2:
                    iv_braizq_back.setImageResource(R.mipmap.sujetador_espalda2_1);
                    iv_brader_back.setImageResource(R.mipmap.sujetador_espalda2_2);
                    break;
                case 3:
                    iv_braizq_back.setImageResource(R.mipmap.sujetador_espalda3_1);
                    iv_brader_back.setImageResource(R.mipmap.sujetador_espalda3_2);
                    break;
                case 4:
                    iv_braizq_back.setImageResource(R.mipmap.sujetador_espalda4_1);
                    iv_brader_back.setImageResource(R.mipmap.sujetador_espalda4_2);
                    break;
            }
        }

        // Listener llamadas
        try{
        // An exception from any step in this block skips the remaining steps and is ignored; if it
        // happens before the listener is created, phoneStateListener stays null, which onDestroy
        // checks.
        this.startService(new Intent(this, LockScreenService.class));
        phoneStateListener = new CallStateListener();
        TelephonyManager telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(phoneStateListener,PhoneStateListener.LISTEN_CALL_STATE);
        } catch (Exception e) {
        }

        // After the starter runs, the global screen-off timeout is written as 15000 ms;
        // Settings.System.putInt throws if the app lacks permission to write system settings, and
        // this call is outside the try block.
        LockScreenStarter starter = new LockScreenStarter();
        starter.start(this);

        // Tiempo de apagado de pantalla a 15 segundos
        Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 15000);

    }

    //Listener para llamadas: cierra la pantalla al descolgar
    class CallStateListener extends PhoneStateListener {
        /**
         * Only CALL_STATE_OFFHOOK, a call answered or placed, finishes the enclosing activity;
         * ringing and idle states fall through the switch with no effect.
         */
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    finish();
                    break;
            }
        }
    }

    private void setupDateAndClock(){
        //Gestionar pantalla
        Date currentTime = new GregorianCalendar().getTime();
        // The pattern yields an English abbreviated weekday, a space and comma, the full month
        // name and an unpadded day; the text is set once and is not refreshed while the activity
        // stays open.
        SimpleDateFormat formatoDelTexto = new SimpleDateFormat("E ,MMMM d", Locale.ENGLISH);
        String fechaDeHoy = formatoDelTexto.format(currentTime);
        tv_fecha.setText(fechaDeHoy);

        //Cargar fuentes
        fechaFont = Typeface.createFromAsset(getAssets(), "fechafont.ttf");
        horaFont = Typeface.createFromAsset(getAssets(), "horafont.ttf");

        // Text sizes scale with the screen width in pixels by integer division: on a 1080 px wide
        // screen the date gets 51 px (1080/21 = 51.4, truncated) and dc gets 216 px.
        tv_fecha.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDisplayMetrics().widthPixels/21);
        dc.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDisplayMetrics().widthPixels/5);

        tv_fecha.setTypeface(fechaFont);
        dc.setTypeface(horaFont);

    }

    // region: Imagenes y animación
    @OnClick(R.id.f_bt_frente)
    public void doFrente(View v) {

        // Because busy is shared with doBack and never reset, only the first tap on either panel
        // starts a sequence.
        if (!busy) {
            //Parar animaciones de flecha
            iv_animfrente.setVisibility(View.GONE);
            iv_animback.setVisibility(View.GONE);
            iv_animcrema.setVisibility(View.GONE);
            busy = true;

            //crear animación para imagen izquierda
            ArrayList<Point> pointsLeft = new ArrayList<>();
            // The left and right target points here are 10 and 90, against 0 and 100 in doBack.
            pointsLeft.add(new Point(10, 50));

            //crear animación para imagen derecha
            ArrayList<Point> pointsRight = new ArrayList<>();
            pointsRight.add(new Point(90, 50));

            //Acciones y ejecución de animación conjunta
            new e()
                .a(new g(iv_braizq_frente).a(pointsLeft))
                .a(new g(iv_brader_frente).a(pointsRight))
            .a(new f() {
                // When this callback runs, a second chain is built on ly_padre, and its own
                // callback calls goHomeAndExit, so the exit is the last step of the tap sequence.
                @Override
                public void a(e animatorSet) {
                    //al acabar animacion izquierda y derecha ejecutar -> animacion de ly_padre
                    new d(ly_padre)
                            .b(1000L)
                            .a(new b() {
                                @Override
                                public void a(a_2 animator) { //Fin de todas las animaciones
                                    goHomeAndExit();
                                }
                            }).b();
                }
            }).a(2250L).a();
        }
    }

    @OnClick(R.id.f_bt_back)
    public void doBack(View v) {

        // Same sequence as doFrente, applied to the back panel's images.
        if (!busy) {
            //Parar animaciones de flecha
            iv_animfrente.setVisibility(View.GONE);
            iv_animback.setVisibility(View.GONE);
            iv_animcrema.setVisibility(View.GONE);
            busy = true;

            //crear animación para imagen izquierda
            ArrayList<Point> pointsLeft = new ArrayList<>();
            pointsLeft.add(new Point(0, 50));

            //crear animación para imagen derecha
            ArrayList<Point> pointsRight = new ArrayList<>();
            pointsRight.add(new Point(100, 50));

            //Acciones y ejecución de animación conjunta
            new e()
                .a(new g(iv_braizq_back).a(pointsLeft))
                .a(new g(iv_brader_back).a(pointsRight))
            .a(new f() {
                @Override
                public void a(e animatorSet) {
                    //al acabar animacion izquierda y derecha ejecutar -> animacion de ly_padre
                    new d(ly_padre)
                            .b(1000L)
                            .a(new b() {
                                @Override
                                public void a(a_2 animator) { //Fin de todas las animaciones
                                    goHomeAndExit();
                                }
                            }).b();
                }
            }).a(2250L).a();
        }
    }

    /**
     * Left empty so the back key cannot leave the lock screen.
     */
    @Override
    public void onBackPressed() {
        //Avoid backpress
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The AppEventsLogger activate and deactivate calls are paired across onResume and
        // onPause.
        AppEventsLogger.activateApp(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppEventsLogger.deactivateApp(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters by listening with LISTEN_NONE; the null check covers the case where setup in
        // onCreate threw before the listener was created.
        super.onDestroy();
        if (phoneStateListener != null) {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }


    //region: Go Home and exit -> tb mostrar intersticial

    public void goHomeAndExit() {
        //save num interstital and if limit show else actualize

        if (!exitStarted) {
            //Interstitial cada 10 veces
            if (prefs.getInt("cont_publi", 1)==10) {
                // The counter starts at 1 when unset and rises by one per exit, so from a fresh
                // start the tenth exit finds 10, shows the interstitial and resets to 1; commit
                // writes synchronously, so the value is stored before System.exit ends the process
                // below.
                showInterstitial(LockScreen_Activity.this);
                prefs.edit().putInt("cont_publi", 1).commit();
            }
            else{
                prefs.edit().putInt("cont_publi", prefs.getInt("cont_publi", 1)+1).commit();
            }

            // Set before the home launch so that seek bar updates arriving in the meantime return
            // immediately.
            exitStarted = true;
            // Only the jacket panel adds its own chain on ly_padre here; the tap panels already
            // ran a ly_padre step before calling this method.
            if (ly_chaqueta.getVisibility() == View.VISIBLE) {
                new d(ly_padre)
                        .b(1250L)
                        .a(new b() {
                            @Override
                            public void a(a_2 animator) {
                                // The home intent with FLAG_ACTIVITY_NEW_TASK brings the launcher
                                // forward, then finish and System.exit(0) end the activity and the
                                // whole process.
                                Intent startMain = new Intent(Intent.ACTION_MAIN);
                                startMain.addCategory(Intent.CATEGORY_HOME);
                                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(startMain);
                                finish();
                                System.exit(0);
                            }
                        }).b();
            } else {
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                finish();
                System.exit(0);
            }
        }
    }
    //endregion
}
