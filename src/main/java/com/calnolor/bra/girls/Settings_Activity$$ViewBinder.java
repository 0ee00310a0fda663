/*
 * Wires the settings screen's views: bind looks up the banner, the hidden panel, and the ok and
 * toggle images and stores them, then sends debounced clicks on ok, toggle, config and girl to
 * doOk, doBoton, doConfig and doGirl. The config and girl views only get listeners and are not
 * stored, so unbind clears just the four fields that were set.
 */
package com.calnolor.bra.girls;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class Settings_Activity$$ViewBinder<T extends com.calnolor.bra.girls.Settings_Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hueco_banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.hueco_banner, "field 'banner'");
    // The panel is only stored, with no click handler; Settings_Activity shows and hides it.
    view = finder.findRequiredView(source, R.id.ly_desp, "field 'ly_desp'");
    target.ly_desp = finder.castView(view, R.id.ly_desp, "field 'ly_desp'");
    view = finder.findRequiredView(source, R.id.iv_ok, "field 'iv_ok' and method 'doOk'");
    target.iv_ok = finder.castView(view, R.id.iv_ok, "field 'iv_ok'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.doOk(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_bot, "field 'iv_bot' and method 'doBoton'");
    target.iv_bot = finder.castView(view, R.id.iv_bot, "field 'iv_bot'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.doBoton(p0);
        }
      });
    // Only a listener is attached here, since Settings_Activity has no field for this view.
    view = finder.findRequiredView(source, R.id.iv_config, "method 'doConfig'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.doConfig(p0);
        }
      });
    // Like config, this view is found only to attach the doGirl listener.
    view = finder.findRequiredView(source, R.id.iv_girl, "method 'doGirl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.doGirl(p0);
        }
      });
  }

  /**
   * Only the four stored fields are cleared; unbind does not remove the click listeners.
   */
  @Override public void unbind(T target) {
    target.banner = null;
    target.ly_desp = null;
    target.iv_ok = null;
    target.iv_bot = null;
  }
}
