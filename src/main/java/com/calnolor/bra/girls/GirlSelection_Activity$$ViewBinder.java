/*
 * Binds a GirlSelection_Activity's banner and four item images to its fields, through
 * ButterKnife's ViewBinder contract. Each item image also gets a listener that calls the matching
 * doGirl method on the target. findRequiredView fails with the given description if an id is
 * missing from the layout. unbind sets the five fields back to null.
 */
package com.calnolor.bra.girls;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class GirlSelection_Activity$$ViewBinder<T extends GirlSelection_Activity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The banner is bound only as a field, with no click listener.
        view = finder.findRequiredView(source, R.id.hueco_banner, "field 'banner'");
        target.banner = finder.castView(view, R.id.hueco_banner, "field 'banner'");
        view = finder.findRequiredView(source, R.id.iv_girl1, "field 'iv_girl1' and method 'doGirl1'");
        target.iv_girl1 = finder.castView(view, R.id.iv_girl1, "field 'iv_girl1'");
        // DebouncingOnClickListener suppresses clicks that come in quick succession, so one fast
        // double tap does not start BraSelection_Activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View v
            ) {
                target.doGirl1(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_girl2, "field 'iv_girl2' and method 'doGirl2'");
        target.iv_girl2 = finder.castView(view, R.id.iv_girl2, "field 'iv_girl2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View v
            ) {
                target.doGirl2(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_girl3, "field 'iv_girl3' and method 'doGirl3'");
        target.iv_girl3 = finder.castView(view, R.id.iv_girl3, "field 'iv_girl3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View v
            ) {
                target.doGirl3(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_girl4, "field 'iv_girl4' and method 'doGirl4'");
        target.iv_girl4 = finder.castView(view, R.id.iv_girl4, "field 'iv_girl4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View v
            ) {
                target.doGirl4(v);
            }
        });
    }

    /**
     * Only the fields are cleared; the listeners stay attached to the views.
     */
    @Override public void unbind(T target) {
        target.banner = null;
        target.iv_girl1 = null;
        target.iv_girl2 = null;
        target.iv_girl3 = null;
        target.iv_girl4 = null;
    }
}
