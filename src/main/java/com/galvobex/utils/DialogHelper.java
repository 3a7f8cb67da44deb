/*
 * Builds and shows modal dialogs from inflated layouts, each on a fresh Dialog, with no state kept
 * between calls. Most public overloads only forward their arguments to a handful of builders:
 * showOptionalCancelDialog (with a title), showButtonDialog, showCancelableButtonDialog and
 * showMessageDialog. Those builders set the texts, choose button visibility and backgrounds, wire
 * click listeners and call show last. Click handlers dismiss the dialog first and then, where a
 * DialogCallback is given, report the choice; tracing enter/exit calls and an auto-track call wrap
 * each handler. A few standalone builders cover product lists, name lists, rules and custom
 * layouts.
 */
package com.galvobex.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.NameListAdapter;

import java.util.List;

public class DialogHelper {

    public static void showConfirmDialog(final Context context, String title, String message, DialogCallback callback) {
        // Null okText and cancelText keep the labels defined in the layout, and the cancel button
        // stays visible.
        showTitledDialog(context, title, message, null, null, callback);
    }

    public static void showTitledDialog(final Context context, String title, String message, String okText, String cancelText, DialogCallback callback) {
        showOptionalCancelDialog(context, title, message, okText, cancelText, true, callback);
    }

    /**
     * Only non-null labels overwrite the layout text. Cancelability is left at the Dialog default,
     * so a back press closes the dialog without calling either callback method.
     */
    public static void showOptionalCancelDialog(final Context context, String title, String message, String okText, String cancelText, boolean cancelBtnVisible, final DialogCallback callback) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_dialog, null);
        final Dialog dialog = new Dialog(context, R.style.ShowDialog);
        dialog.setContentView(view);

        ((TextView) view.findViewById(R.id.title_tv)).setText(title);
        ((TextView) view.findViewById(R.id.message_tv)).setText(message);
        if (okText != null) {
            ((TextView) view.findViewById(R.id.confirm_btn)).setText(okText);
        }

        if (cancelText != null) {
          ((TextView) view.findViewById(R.id.cancel_btn)).setText(cancelText);
      }
      // GONE removes the cancel button from the layout; its listener is still attached below but
      // the button cannot be tapped.
      if (!cancelBtnVisible){
          view.findViewById(R.id.cancel_btn).setVisibility(View.GONE);
      }

        // Both listeners capture the final dialog, so each click acts only on the dialog built in
        // this call.
        view.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Dismissal comes before the callback, so the callback runs with this dialog
                // already closed; a null callback just closes it.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (callback != null) {
                    callback.onConfirm();
                }
                // The exit hook runs before the auto-track report, matching the enter hook at the
                // top. Every View click handler in this class keeps this order.
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        view.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (callback != null) {
                    // onCancel is reached only from this button, never from a back press.
                    callback.onCancel();
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // show runs only after every text and listener is in place.
        dialog.show();
    }

    public static void showConfirmDialog(final Context context, String message, String okText, String cancelText, boolean twoBtn, DialogCallback callback) {
        // No title here; twoBtn decides in showButtonDialog whether one or two buttons appear.
        showButtonDialog(context, message, okText, cancelText, twoBtn, callback);
    }

    public static void showConfirmDialog(final Context context, String title, String message, String okText, String cancelText, DialogCallback callback) {
        // The second argument is a title here. In the overload that also takes a boolean, the
        // second argument is the message, so check which form a call matches.
        showTitledDialog(context, title, message, okText, cancelText, callback);
    }

    public static void show(final Context context, String title, String message, String okText, String cancelText, DialogCallback callback) {
        showTitledDialog(context, title, message, okText, cancelText, callback);
    }

    public static void showDialog(final Context context, String title, String message, String okText, String cancelText, DialogCallback callback) {
        // Forwards unchanged, with both labels and a visible cancel button.
        showTitledDialog(context, title, message, okText, cancelText, callback);
    }

    public static void showDialog(final Context context, String title, String message, DialogCallback callback) {
        // In this four-argument form the first String is the title and the second is the message;
        // the buttons keep their layout labels.
        showConfirmDialog(context, title, message, callback);
    }

    public static void showDialog(final Context context, String message, String okText, String cancelText, DialogCallback callback) {
        // Always shows two buttons.
        showButtonDialog(context, message, okText, cancelText, true, callback);
    }

    public static void showDialog(final Context context, String message, DialogCallback callback) {
        // Single confirm button, so only onConfirm can ever be called.
        showMessageDialog(context, message, callback);
    }

    public static void showDialog(final Context context, String message, String okText, String cancelText, boolean twoBtn, DialogCallback callback) {
        showButtonDialog(context, message, okText, cancelText, twoBtn, callback);
    }

    public static void showDialog(final Context context, String message, String okText, String cancelText, boolean cancelBtnVisible, DialogCallback callback, boolean cancelable) {
        // Adds a cancelable flag; false keeps the back key from closing the dialog.
        showCancelableButtonDialog(context, message, okText, cancelText, cancelBtnVisible, callback, cancelable);
    }

    public static void showOptionalCancelDialog(final Context context, String message, String okText, String cancelText, boolean cancelBtnVisible, DialogCallback callback, boolean cancelable) {
        showCancelableButtonDialog(context, message, okText, cancelText, cancelBtnVisible, callback, cancelable);
    }

    public static void showConfirm(final Context context, String message, String okText, String cancelText, boolean twoBtn, DialogCallback callback) {
        showButtonDialog(context, message, okText, cancelText, twoBtn, callback);
    }

    public static void showAlertDialog(final Context context, String message, String okText, String cancelText, boolean twoBtn, DialogCallback callback) {
        showButtonDialog(context, message, okText, cancelText, twoBtn, callback);
    }

    public static void showAlertDialog(final Context context, String message, String okText, String cancelText, boolean cancelBtnVisible, DialogCallback callback, boolean cancelable) {
        showCancelableButtonDialog(context, message, okText, cancelText, cancelBtnVisible, callback, cancelable);
    }

    public static void showTipDialog(final Context context, String message, String okText, String cancelText, boolean cancelBtnVisible, DialogCallback callback, boolean cancelable) {
        showCancelableButtonDialog(context, message, okText, cancelText, cancelBtnVisible, callback, cancelable);
    }

    public static void showOptionDialog(final Context context, String message, String okText, String cancelText, boolean twoBtn, DialogCallback callback) {
        // Like the other twoBtn overloads, forwards unchanged to showButtonDialog.
        showButtonDialog(context, message, okText, cancelText, twoBtn, callback);
    }

    public static void showCancelableOptionDialog(final Context context, String message, String okText, String cancelText, boolean cancelBtnVisible, DialogCallback callback, boolean cancelable) {
        showCancelableButtonDialog(context, message, okText, cancelText, cancelBtnVisible, callback, cancelable);
    }

    /**
     * 显示内容和优惠细则
     *
     * @param title          并不是标头，而是优惠细则前面的文字
     */
    public static void showProductListDialog(final Context context, String title,
                                             List<String> products, DialogInterface.OnDismissListener dismissListener) {
        // Only the confirm button of regular_dinner_dialog is wired below, and no DialogCallback
        // is taken.
        View view = LayoutInflater.from(context).inflate(R.layout.regular_dinner_dialog, null);
        final Dialog dialog = new Dialog(context, R.style.ShowDialog);
        dialog.setContentView(view);

        ((TextView) view.findViewById(R.id.message_tv)).setText(title);
        // Product rows are appended only when the list has entries; otherwise the dialog shows
        // just the text and the button.
        if (ListUtils.size(products) > 0) {
            LinearLayout productsLl = (LinearLayout) view.findViewById(R.id.message_products);
            // One LayoutParams object is reused for every row, so all rows share full width,
            // wrapped height and the same top margin.
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // At density 3, 9 dp becomes 27 + 0.5 = 27.5, which truncates to 27 px.
            params.topMargin = DeviceUtils.dpToPx(context, 9);
            for (String name : products) {
                TextView product = new TextView(context);
                product.setGravity(Gravity.CENTER);
                product.setTextColor(Color.parseColor("#9B9B9B"));
                product.setTextSize(13);
                product.setText(name);
                productsLl.addView(product, params);
            }
        }

        // The button only dismisses; the caller learns of the close through dismissListener.
        view.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The listener fires on every dismissal, whether from the button or a back press, and it
        // is set before show.
        dialog.setOnDismissListener(dismissListener);
        dialog.show();
    }

    /**
     * Two stacked message lines with confirm and cancel buttons; the cancel button is always
     * visible.
     */
    public static void showEnterpriseExistDialog(final Context context, String top, String bottom, String okText, String cancelText, final DialogCallback callback) {
        View view = LayoutInflater.from(context).inflate(R.layout.enterprise_exist_dialog, null);
        final Dialog dialog = new Dialog(context, R.style.ShowDialog);
        dialog.setContentView(view);

        ((TextView) view.findViewById(R.id.message_main_tv)).setText(top);
        ((TextView) view.findViewById(R.id.message_vice_tv)).setText(bottom);
        if (okText != null)
            ((TextView) view.findViewById(R.id.confirm_btn)).setText(okText);

        if (cancelText != null)
         ((TextView) view.findViewById(R.id.cancel_btn)).setText(cancelText);

        view.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (callback != null)
                    callback.onConfirm();
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        view.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (callback != null)
                    callback.onCancel();
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        if (context != null)
            dialog.show();
    }

    public static void showMessageDialog(final Context context, String message, final DialogCallback callback) {
        // Single-button message dialog; closing it with the back key calls nothing.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_msg, null);
        final Dialog dialog = new Dialog(context, R.style.ShowDialog);
        dialog.setContentView(view);

        ((TextView) view.findViewById(R.id.message_tv)).setText(message);

        view.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (callback != null) {
                    callback.onConfirm();
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dialog.show();
    }

    public static void showNormalMessageDialog(final Context context, String message, final DialogCallback callback) {
        // Behaves like showMessageDialog; only the layout differs.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_normal_msg, null);
        final Dialog dialog = new Dialog(context, R.style.ShowDialog);
        dialog.setContentView(view);

        ((TextView) view.findViewById(R.id.message_tv)).setText(message);

        view.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (callback != null) {
                    callback.onConfirm();
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dialog.show();
    }


    /**
     * The show_dialog layout holds both buttons and a divider; twoBtn decides which are shown and
     * which background selectors they get.
     */
    public static void showButtonDialog(final Context context, String message, String confirmBntText, String cancelBtnText, boolean twoBtn, final DialogCallback callback) {
        View view = LayoutInflater.from(context).inflate(R.layout.show_dialog, null);
        final Dialog dialog = new Dialog(context, R.style.ShowDialog);
        dialog.setContentView(view);

        ((TextView) view.findViewById(R.id.message_tv)).setText(message);
        if (confirmBntText != null)
            ((TextView) view.findViewById(R.id.confirm_btn)).setText(confirmBntText);

        // Two buttons: cancel gets its label and the paired selectors, and the divider is shown.
        // One button: confirm takes the single-button selector, cancel and the divider are
        // removed, and cancelBtnText is ignored.
        if (twoBtn) {
            if (cancelBtnText != null)
                ((TextView) view.findViewById(R.id.cancel_btn)).setText(cancelBtnText);
            view.findViewById(R.id.cancel_btn).setBackgroundResource(R.drawable.cancel_ok_new_selector);
            view.findViewById(R.id.confirm_btn).setBackgroundResource(R.drawable.ok_cancel_new_selector);
            view.findViewById(R.id.line).setVisibility(View.VISIBLE);

        } else {
            view.findViewById(R.id.confirm_btn).setBackgroundResource(R.drawable.ok_new_selector);
            view.findViewById(R.id.cancel_btn).setVisibility(View.GONE);
            view.findViewById(R.id.line).setVisibility(View.GONE);
        }

        view.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (callback != null) {
                    callback.onConfirm();
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        view.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (callback != null) {
                    callback.onCancel();
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dialog.show();
    }


    /**
     * Shows any layout in the MyInfoDialog style; canceled controls whether the back key may close
     * it.
     */
    public static void showCustomLayoutDialog(Context context, @LayoutRes int layoutId, boolean canceled, String info) {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        final Dialog dialog = new Dialog(context, R.style.MyInfoDialog);
        dialog.setContentView(view);
        dialog.setCancelable(canceled);
        dialog.show();

        // The listener goes on the root view after show. Any click that reaches the root closes
        // the dialog, and no callback is called.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Selecting a name does not dismiss the dialog: the name and the dialog go to selectListener,
     * which decides whether to close it. selectListener is called without a null check, so it must
     * be supplied.
     */
    public static void showNameListDialog(final Activity context, List<String> list, boolean canceled, final ItemSelectListener selectListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.name_list_layout, null);
        final Dialog dialog = new Dialog(context, R.style.ShowDialog);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        NameListAdapter adapter = new NameListAdapter(context, list, new NameListAdapter.NameClickListener() {
            @Override
            public void onNameSelected(String name) {
                selectListener.onItemSelected(name, dialog);
            }
        });
        // The adapter title comes from the login data: the enterprise name when it is non-empty,
        // otherwise the user name. When there is no login data, no title is set.
        if (UserSession.getLoginData() != null){
            if (!TextUtils.isEmpty(UserSession.getLoginData().getEnterpriseName())){
                adapter.setTitle(UserSession.getLoginData().getEnterpriseName());
            } else {
                adapter.setTitle(UserSession.getLoginData().getUserName());
            }
        }
        recyclerView.setAdapter(adapter);
        dialog.setContentView(view);
        dialog.setCancelable(canceled);
        // Width is applied after setContentView and before show.
        applyDialogWidth(dialog, context);
        dialog.show();
    }

    /**
     * Centres the dialog window and sets its width to 70% of ScreenUtils.getScreenWidth,
     * truncated: a 1080 px screen gives 756 px. The height wraps the content.
     */
    public static void applyDialogWidth(Dialog dialog, Context context) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.7);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
    }




    /**
     * Uses the same layout and button logic as showButtonDialog, with cancelBtnVisible in place of
     * twoBtn plus a cancelable flag.
     */
    public static void showCancelableButtonDialog(final Context context, String message, String okText, String cancelText, boolean cancelBtnVisible, final DialogCallback callback, boolean cancelable) {
        View view = LayoutInflater.from(context).inflate(R.layout.show_dialog, null);
        final Dialog dialog = new Dialog(context, R.style.ShowDialog);
        dialog.setContentView(view);

        ((TextView) view.findViewById(R.id.message_tv)).setText(message);
        if (okText != null) {
            ((TextView) view.findViewById(R.id.confirm_btn)).setText(okText);
        }

        // The branches are in the reverse order of showButtonDialog's, but each case ends the same
        // way: a hidden cancel button means the single-button selector and no divider.
        if (!cancelBtnVisible) {
            view.findViewById(R.id.confirm_btn).setBackgroundResource(R.drawable.ok_new_selector);
            view.findViewById(R.id.cancel_btn).setVisibility(View.GONE);
            view.findViewById(R.id.line).setVisibility(View.GONE);
        } else {
            if (cancelText != null) {
                ((TextView) view.findViewById(R.id.cancel_btn)).setText(cancelText);
            }
            view.findViewById(R.id.cancel_btn).setBackgroundResource(R.drawable.cancel_ok_new_selector);
            view.findViewById(R.id.confirm_btn).setBackgroundResource(R.drawable.ok_cancel_new_selector);
            view.findViewById(R.id.line).setVisibility(View.VISIBLE);
        }

        view.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (callback != null) {
                    callback.onConfirm();
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        view.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (callback != null) {
                    callback.onCancel();
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // setCancelable(false) stops the back key from closing the dialog, so the user must pick a
        // button.
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void showGroupBuyRulesDialog(final Context context, String rules) {
        // Rules dialog with no callback: both the OK button and the close image only dismiss.
        View view = LayoutInflater.from(context).inflate(R.layout.group_buy_rules_dialog_layout, null);

        final Dialog dialog = new Dialog(context, R.style.ShowDialog);
        dialog.setContentView(view);
        ((TextView) view.findViewById(R.id.rules_tv)).setText(rules);

       // One listener instance serves both views.
       View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        view.findViewById(R.id.ok_btn).setOnClickListener(clickListener);
        view.findViewById(R.id.close_rules_img).setOnClickListener(clickListener);


        dialog.show();
    }

    /**
     * Like showOptionalCancelDialog, but the title view is made visible before its text is set.
     * Hiding cancel leaves the confirm background untouched, unlike showButtonDialog.
     */
    public static void showNewShopTitleDialog(final Context context, String title, String message, String okText, String cancelText, boolean cancelBtnVisible, final DialogCallback callback) {
        View view = LayoutInflater.from(context).inflate(R.layout.new_shop_title_dialog, null);

        final Dialog dialog = new Dialog(context, R.style.ShowDialog);
        dialog.setContentView(view);

        ((TextView) view.findViewById(R.id.title_tv)).setVisibility(View.VISIBLE);

        ((TextView) view.findViewById(R.id.title_tv)).setText(title);
        ((TextView) view.findViewById(R.id.message_tv)).setText(message);
        if (okText != null) {
            ((TextView) view.findViewById(R.id.confirm_btn)).setText(okText);
        }

        if (cancelText != null) {
            ((TextView) view.findViewById(R.id.cancel_btn)).setText(cancelText);
        }
        if (!cancelBtnVisible){
            view.findViewById(R.id.cancel_btn).setVisibility(View.GONE);
        }

        view.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (callback != null) {
                    callback.onConfirm();
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        view.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (callback != null) {
                    callback.onCancel();
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dialog.show();
    }

    /**
     * Receives the dialog along with the name, so the listener decides when to dismiss it.
     */
    public interface ItemSelectListener {
        void onItemSelected(String name, Dialog dialog);
    }

    /**
     * onConfirm and onCancel map only to the confirm and cancel buttons. The message dialogs never
     * call onCancel.
     */
    public interface DialogCallback {
        void onConfirm();

        void onCancel();
    }

    /**
     * Declares nothing of its own, so any implementation can be passed wherever a DialogCallback
     * is expected.
     */
    public interface DialogActionListener extends DialogCallback {
    }
}
