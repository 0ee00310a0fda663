/*
 * Connects a LockScreen_Activity's view fields to the views in its layout and wires two click
 * handlers. bind looks up each id in the source through the ButterKnife Finder, casts the view to
 * the field's declared type and stores it on the target. The two button ids also get debounced
 * listeners that forward to the activity's doFrente and doBack. unbind clears the same nineteen
 * fields so the target no longer holds the views. bind has to run after the activity's content
 * view is set, because every lookup here is required and fails instead of returning null when an
 * id is missing.
 */
package com.calnolor.bra.girls;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class LockScreen_Activity$$ViewBinder<T extends LockScreen_Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each lookup names the field and, for clickable views, the
   * handler method; it is only used in the error raised when a required view cannot be found.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same local view is reused for every lookup; castView checks the view against the field's
    // type, so a layout view of the wrong type fails at bind time rather than later in the
    // activity.
    view = finder.findRequiredView(source, R.id.hueco_banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.hueco_banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.ly_padre, "field 'ly_padre'");
    target.ly_padre = finder.castView(view, R.id.ly_padre, "field 'ly_padre'");
    view = finder.findRequiredView(source, R.id.iv_chica, "field 'iv_chica'");
    target.iv_chica = finder.castView(view, R.id.iv_chica, "field 'iv_chica'");
    view = finder.findRequiredView(source, R.id.ly_frente, "field 'ly_frente'");
    target.ly_frente = finder.castView(view, R.id.ly_frente, "field 'ly_frente'");
    view = finder.findRequiredView(source, R.id.iv_braizq_frente, "field 'iv_braizq_frente'");
    target.iv_braizq_frente = finder.castView(view, R.id.iv_braizq_frente, "field 'iv_braizq_frente'");
    view = finder.findRequiredView(source, R.id.iv_brader_frente, "field 'iv_brader_frente'");
    target.iv_brader_frente = finder.castView(view, R.id.iv_brader_frente, "field 'iv_brader_frente'");
    // For the front button one lookup serves both the field assignment and the click listener
    // below, which is why the string names both.
    view = finder.findRequiredView(source, R.id.f_bt_frente, "field 'f_bt_frente' and method 'doFrente'");
    target.f_bt_frente = finder.castView(view, R.id.f_bt_frente, "field 'f_bt_frente'");
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap reaches doFrente
    // once; doFrente also guards itself with the activity's busy flag.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.doFrente(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ly_espalda, "field 'ly_espalda'");
    target.ly_espalda = finder.castView(view, R.id.ly_espalda, "field 'ly_espalda'");
    view = finder.findRequiredView(source, R.id.iv_braizq_back, "field 'iv_braizq_back'");
    target.iv_braizq_back = finder.castView(view, R.id.iv_braizq_back, "field 'iv_braizq_back'");
    view = finder.findRequiredView(source, R.id.iv_brader_back, "field 'iv_brader_back'");
    target.iv_brader_back = finder.castView(view, R.id.iv_brader_back, "field 'iv_brader_back'");
    // Same pattern as the front button, with the listener forwarding to doBack.
    view = finder.findRequiredView(source, R.id.f_bt_back, "field 'f_bt_back' and method 'doBack'");
    target.f_bt_back = finder.castView(view, R.id.f_bt_back, "field 'f_bt_back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.doBack(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ly_chaqueta, "field 'ly_chaqueta'");
    target.ly_chaqueta = finder.castView(view, R.id.ly_chaqueta, "field 'ly_chaqueta'");
    view = finder.findRequiredView(source, R.id.iv_chaqueta, "field 'iv_chaqueta'");
    target.iv_chaqueta = finder.castView(view, R.id.iv_chaqueta, "field 'iv_chaqueta'");
    view = finder.findRequiredView(source, R.id.sb_zip, "field 'sb_zip'");
    target.sb_zip = finder.castView(view, R.id.sb_zip, "field 'sb_zip'");
    view = finder.findRequiredView(source, R.id.tv_fecha, "field 'tv_fecha'");
    target.tv_fecha = finder.castView(view, R.id.tv_fecha, "field 'tv_fecha'");
    view = finder.findRequiredView(source, R.id.dc, "field 'dc'");
    target.dc = finder.castView(view, R.id.dc, "field 'dc'");
    view = finder.findRequiredView(source, R.id.iv_animcrema, "field 'iv_animcrema'");
    target.iv_animcrema = finder.castView(view, R.id.iv_animcrema, "field 'iv_animcrema'");
    view = finder.findRequiredView(source, R.id.iv_animback, "field 'iv_animback'");
    target.iv_animback = finder.castView(view, R.id.iv_animback, "field 'iv_animback'");
    view = finder.findRequiredView(source, R.id.iv_animfrente, "field 'iv_animfrente'");
    target.iv_animfrente = finder.castView(view, R.id.iv_animfrente, "field 'iv_animfrente'");
  }

  /**
   * Nulls every field that bind assigned; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.banner = null;
    target.ly_padre = null;
    target.iv_chica = null;
    target.ly_frente = null;
    target.iv_braizq_frente = null;
    target.iv_brader_frente = null;
    target.f_bt_frente = null;
    target.ly_espalda = null;
    target.iv_braizq_back = null;
    target.iv_brader_back = null;
    target.f_bt_back = null;
    target.ly_chaqueta = null;
    target.iv_chaqueta = null;
    target.sb_zip = null;
    target.tv_fecha = null;
    target.dc = null;
    target.iv_animcrema = null;
    target.iv_animback = null;
    target.iv_animfrente = null;
  }
}
