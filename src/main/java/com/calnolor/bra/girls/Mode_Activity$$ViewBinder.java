/*
 * Connects Mode_Activity's banner field and wires the two image views to doFrontal and doBack
 * through debounced listeners. The image views are not stored on the target, so unbind clears only
 * banner.
 */
package com.calnolor.bra.girls;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class Mode_Activity$$ViewBinder<T extends Mode_Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hueco_banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.hueco_banner, "field 'banner'");
    // This lookup names only a method, since no field receives the view.
    view = finder.findRequiredView(source, R.id.iv_frontal, "method 'doFrontal'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.doFrontal(v);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'doBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.doBack(v);
        }
      });
  }

  @Override public void unbind(T target) {
    target.banner = null;
  }
}
