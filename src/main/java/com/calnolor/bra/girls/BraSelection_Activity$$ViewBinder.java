/*
 * Binds a BraSelection_Activity's views to its fields and sends their clicks to its handler
 * methods, through ButterKnife's ViewBinder contract. bind looks up each id in source with
 * findRequiredView, casts the view into the matching field, and for the six clickable ids also
 * installs a listener that calls the matching do-method on the target. unbind sets all eight
 * fields to null so the activity no longer holds the views. bind reads from source, so it has to
 * run after the activity's layout is set.
 */
package com.calnolor.bra.girls;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class BraSelection_Activity$$ViewBinder<T extends BraSelection_Activity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field in the error that findRequiredView raises when
        // the id is absent from the layout.
        view = finder.findRequiredView(source, R.id.hueco_banner, "field 'banner'");
        target.banner = finder.castView(view, R.id.hueco_banner, "field 'banner'");
        // The same lookup serves both the field and the click handler, so the description names
        // both.
        view = finder.findRequiredView(source, R.id.iv_bra1, "field 'iv_bra1' and method 'doBra1'");
        target.iv_bra1 = finder.castView(view, R.id.iv_bra1, "field 'iv_bra1'");
        // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so a
        // fast double tap does not run doBra1 twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View v
            ) {
                target.doBra1(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_bra2, "field 'iv_bra2' and method 'doBra2'");
        target.iv_bra2 = finder.castView(view, R.id.iv_bra2, "field 'iv_bra2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View v
            ) {
                target.doBra2(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_bra3, "field 'iv_bra3' and method 'doBra3'");
        target.iv_bra3 = finder.castView(view, R.id.iv_bra3, "field 'iv_bra3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View v
            ) {
                target.doBra3(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_bra4, "field 'iv_bra4' and method 'doBra4'");
        target.iv_bra4 = finder.castView(view, R.id.iv_bra4, "field 'iv_bra4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View v
            ) {
                target.doBra4(v);
            }
        });
        // iv_ok and iv_bot get listeners like the four items, calling doOk and doBoton.
        view = finder.findRequiredView(source, R.id.iv_ok, "field 'iv_ok' and method 'doOk'");
        target.iv_ok = finder.castView(view, R.id.iv_ok, "field 'iv_ok'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View v
            ) {
                target.doOk(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_bot, "field 'iv_bot' and method 'doBoton'");
        target.iv_bot = finder.castView(view, R.id.iv_bot, "field 'iv_bot'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View v
            ) {
                target.doBoton(v);
            }
        });
        // ly_desp is bound only as a field and gets no click listener.
        view = finder.findRequiredView(source, R.id.ly_desp, "field 'ly_desp'");
        target.ly_desp = finder.castView(view, R.id.ly_desp, "field 'ly_desp'");
    }

    /**
     * Only the fields are cleared here; the listeners set in bind stay on the views.
     */
    @Override public void unbind(T target) {
        target.banner = null;
        target.iv_bra1 = null;
        target.iv_bra2 = null;
        target.iv_bra3 = null;
        target.iv_bra4 = null;
        target.iv_ok = null;
        target.iv_bot = null;
        target.ly_desp = null;
    }
}
