/*
 * Wires the start screen's views to its fields: bind looks up the banner container and the start
 * image by id and stores both on the target, then sends clicks on the start image to doStart, and
 * unbind clears both fields again.
 */
package com.calnolor.bra.girls;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class Principal_Activity$$ViewBinder<T extends com.calnolor.bra.girls.Principal_Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hueco_banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.hueco_banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.iv_start, "field 'iv_start' and method 'doStart'");
    target.iv_start = finder.castView(view, R.id.iv_start, "field 'iv_start'");
    // Clicks go through a debouncing listener, so a rapid double tap does not call doStart twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.doStart(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.banner = null;
    target.iv_start = null;
  }
}
