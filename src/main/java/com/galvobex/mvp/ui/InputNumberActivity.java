/*
 * Edits the quantity of one cart product received as "order_product_number" and returns the
 * product with the new quantity. The plus and minus buttons and free typing all update one
 * quantity field. Typed and incremented values are capped at the stock count unless the product's
 * vendor id is 8353. Confirming raises the value to the step count if needed and returns result
 * 281. A touch that reaches the activity returns result 1, and Back finishes without setting a
 * result.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.bean.CartProductBean;

/**
 * 购物车输入数量
 */
public class InputNumberActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout editContentLayout;//弹出框
    private TextView addButton;//数量加号
    private TextView subButton;//数量减号
    private TextView addCartButton;//加入购物车按钮
    private EditText numberEditText;//数量编辑框
    private TextView productRuleView;//起订数量说明
    /**
     * Working value kept in step with the edit field; it is written to cartProduct only on
     * confirm.
     */
    private int quantity = 0;//数量
    private CartProductBean cartProduct;//商品

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_number;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        cartProduct = (CartProductBean) getIntent().getSerializableExtra("order_product_number");
        // The product extra must be present. Its starting quantity is also copied into its old
        // quantity before any editing.
        quantity = cartProduct.getQuantity();
        cartProduct.setOldQuantity(cartProduct.getQuantity());
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {
        getResources();
        editContentLayout = (LinearLayout) findViewById(R.id.edit_content_layout);
        addCartButton = (TextView) findViewById(R.id.product_add_car_btn);
        productRuleView = (TextView) findViewById(R.id.product_rule);

        if (cartProduct.getStockCount() == -1) {
        }

        if (cartProduct.getStockCount() < 0) {
        }

        subButton = (TextView) findViewById(R.id.add_cart_sub_btn);
        addButton = (TextView) findViewById(R.id.add_cart_add_btn);
        numberEditText = (EditText) findViewById(R.id.add_cart_number_text);
        numberEditText.setText(String.valueOf(quantity));
        numberEditText.requestFocus();
        numberEditText.setCursorVisible(true);

        numberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = "";
                if (s.length() == 0) {
                    text = "0";
                } else {
                    text = s.toString();
                }
                // Empty text counts as 0; text that does not parse as an int restores the previous
                // quantity.
                try {
                    quantity = Integer.parseInt(text);
                } catch (NumberFormatException e) {
                    // Restoring the text runs the watcher again with a parsable value; for
                    // example, a digit string too long for an int reverts to the last quantity.
                    numberEditText.setText(String.valueOf(quantity));
                    return;
                }


                // Capping calls setText inside onTextChanged, which runs this watcher again with
                // the capped text. That value is not above stock, so the second pass changes
                // nothing. For example, with stock 10, typing 25 gives quantity 10 and the field
                // shows 10.
                if (cartProduct.getVendorId() != 8353L) {
                    if (quantity > cartProduct.getStockCount()) {
                        quantity = cartProduct.getStockCount();
                        numberEditText.setText(String.valueOf(quantity));
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        numberEditText.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                numberEditText.setCursorVisible(true);
                return false;
            }
        });

        // A click listener makes the content layout consume its own touches, so only touches
        // outside it reach onTouchEvent and close the screen; onClick has no case for it.
        editContentLayout.setOnClickListener(this);
        addCartButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        subButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_cart_add_btn:
                // For other vendors, plus only increments while below the stock count; vendor 8353
                // has no upper bound here.
                if (cartProduct.getVendorId() != 8353L) {
                    if (quantity < cartProduct.getStockCount() && cartProduct.getVendorId() != 8353L) {
                        quantity++;
                        numberEditText.setText(String.valueOf(quantity));
                        numberEditText.setCursorVisible(false);
                    }
                } else {
                    quantity++;
                    numberEditText.setText(String.valueOf(quantity));
                    numberEditText.setCursorVisible(false);
                }
                break;
            case R.id.add_cart_sub_btn:
                // Minus never goes below the base count: with base 1 and quantity 1, nothing
                // changes.
                if (quantity > cartProduct.getBaseCount()) {
                    quantity--;
                    numberEditText.setText(String.valueOf(quantity));
                    numberEditText.setCursorVisible(false);
                }
                break;
            case R.id.product_add_car_btn:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The step count acts as a minimum on confirm: step 5 with quantity 3 returns 5,
                // while 7 stays 7.
                if (quantity < cartProduct.getStepCount()) {
                    quantity = cartProduct.getStepCount();
                }
                cartProduct.setQuantity(quantity);
                bundle.putSerializable("order_product_number", cartProduct);
                intent.putExtras(bundle);
                setResult(281, intent);
                finish();
                break;

        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Result 1 differs from the confirm code 281, which lets the caller tell a dismissal from
        // a confirm.
        setResult(1);
        finish();
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with no result set, so the caller receives the default cancelled result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected boolean hasHeader() {
        return false;
    }
}
