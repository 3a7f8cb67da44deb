/*
 * Builds one line of text in which each product tag is drawn as an image in front of the product
 * name. Each builder puts the label characters first in a buffer, followed by the name. For each
 * label it inflates a small layout, fills and styles it, and turns it into a bitmap through
 * captureViewBitmap. It then places that bitmap as a CenteredImageSpan over exactly the characters
 * the label fills. Span offsets come from sumLengthBefore or placeholderLengthBefore, which must
 * count labels the same way the buffer was built. Every builder replaces the whole text, and the
 * alias methods at the end forward to the builders.
 */
package com.galvobex.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galvobex.R;

import java.util.List;

/**
 * Every builder ends by turning off font padding and centering vertically, so the image spans and
 * the name share one layout setup.
 */
public class TagTextView extends AppCompatTextView {

	/**
	 * Set by whichever constructor ran; every builder needs it for LayoutInflater, and some read
	 * colors through it.
	 */
	private Context context;
	/**
	 * Holds the tv_tag of the most recent inflation; it is reassigned for every tag and read only
	 * within the same call.
	 */
	private TextView tagTextView;
	/**
	 * Holds the warehouse_tag of the most recent inflation; builders whose layouts are not
	 * searched for it leave the previous value here.
	 */
	private TextView warehouseTextView;
	/**
	 * Rebuilt from scratch by each builder, so no text carries over between calls.
	 */
	private StringBuffer textBuffer;

	public TagTextView(Context context) {
		super(context);
		this.context = context;
	}

	public TagTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
	}

	/**
	 * 将标签生成图片
	 */
	private static Bitmap captureViewBitmap(View view) {
		// UNSPECIFIED in both directions lets the detached view take its natural wrapped size,
		// since no parent constrains it.
		view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		// Layout at the origin copies the measured size into getWidth and getHeight, which callers
		// use for the drawable bounds; without this step both would be zero.
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		// The cache is rendered from the view as it stands now, so text, visibility and
		// backgrounds must all be set before this helper is called.
		view.buildDrawingCache();
		return view.getDrawingCache();
	}

	/**
	 * 拼接商品列表前面的标签
	 *
	 * @param productName 商品名称
	 * @param tagList     标签内容
	 */
	public void setNormalTags(final String productName, List<String> tagList, Boolean isZiYing) {
		// Tags are joined with no separator. For example, tags "AB" and "C" with name "Pill" give
		// "ABCPill", and the loop below covers [0,2) and [2,3) with images, leaving "Pill" as
		// text.
		textBuffer = new StringBuffer();
		for (String tag : tagList) {
			textBuffer.append(tag);
		}
		textBuffer.append(productName);
		final SpannableString spannableString = new SpannableString(textBuffer);
		for (int i = 0; i < tagList.size(); i++) {
			String tag = tagList.get(i);
			// A fresh layout per tag, inflated with no parent, so each bitmap shows only this
			// tag's text and background.
			View view = LayoutInflater.from(context).inflate(R.layout.item_product_tag_normal, null);
			tagTextView = view.findViewById(R.id.tv_tag);
			// isZiYing is unboxed here, so it must not be null; it selects one of two background
			// shapes.
			if (isZiYing) {
				tagTextView.setBackgroundResource(R.drawable.proprietary_shape_normal);
			} else {
				tagTextView.setBackgroundResource(R.drawable.proprietary_shape_for_mp_normal);
			}
			tagTextView.setText(tag);
			// Comes after setText and the background, so the bitmap includes both.
			Bitmap bmp = captureViewBitmap(view);
			// Wraps the captured bitmap so it can be drawn as a span.
			final Drawable drawable = new BitmapDrawable(bmp);
			// The bounds use the inner tv_tag size from the layout pass, not the size of the
			// inflated root. A Drawable starts with empty bounds, so the image has no size until
			// they are set.
			Rect rect = new Rect(0, 0, tagTextView.getWidth(), tagTextView.getHeight());
			/*需指定项*/
			drawable.setBounds(rect);
			final CenteredImageSpan span = new CenteredImageSpan(drawable);
			// The start is the summed raw lengths of earlier tags, which matches the buffer built
			// above from plain tag strings.
			int tagStart = sumLengthBefore(tagList, i);
			int tagEnd = tagStart + tag.length();
			// EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from joining the image span.
			spannableString.setSpan(span, tagStart, tagEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		setText(spannableString);
		setIncludeFontPadding(false);
		setGravity(Gravity.CENTER_VERTICAL);
	}

	/**
	 * 拼接商品列表前面的标签
	 *
	 * @param productName 商品名称
	 * @param tagList     标签内容
	 */
	public void setNormalNewTags(final String productName, List<String> tagList, Boolean isZiYing) {
		// Same steps as setNormalTags; only the two background shapes chosen below differ.
		textBuffer = new StringBuffer();
		for (String tag : tagList) {
			textBuffer.append(tag);
		}
		textBuffer.append(productName);
		final SpannableString spannableString = new SpannableString(textBuffer);
		for (int i = 0; i < tagList.size(); i++) {
			String tag = tagList.get(i);
			View view = LayoutInflater.from(context).inflate(R.layout.item_product_tag_normal, null);
			tagTextView = view.findViewById(R.id.tv_tag);
			if (isZiYing) {
				tagTextView.setBackgroundResource(R.drawable.proprietary_shape_normal_new);
			} else {
				tagTextView.setBackgroundResource(R.drawable.proprietary_shape_for_mp_normal_new);
			}
			tagTextView.setText(tag);
			Bitmap bmp = captureViewBitmap(view);
			final Drawable drawable = new BitmapDrawable(bmp);
			Rect rect = new Rect(0, 0, tagTextView.getWidth(), tagTextView.getHeight());
			/*需指定项*/
			drawable.setBounds(rect);
			final CenteredImageSpan span = new CenteredImageSpan(drawable);
			int tagStart = sumLengthBefore(tagList, i);
			int tagEnd = tagStart + tag.length();
			spannableString.setSpan(span, tagStart, tagEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		setText(spannableString);
		setIncludeFontPadding(false);
		setGravity(Gravity.CENTER_VERTICAL);
	}

	/**
	 * 拼接商品列表前面标签，带仓库
	 *
	 * @param productName 商品名称
	 * @param tagList     标签内容
	 */
	public void setTagsWithWarehouse(String productName, List<String> tagList, Boolean isZiYing) {
		// Tags pass through placeholderOf, so an empty tag still takes one character. For example,
		// tags "" and "WH" with name "X" give " WHX", with spans [0,1) and [1,3).
		textBuffer = new StringBuffer();
		for (String tag : tagList) {
			textBuffer.append(placeholderOf(tag));
		}
		textBuffer.append(productName);
		final SpannableString spannableString = new SpannableString(textBuffer);
		for (int i = 0; i < tagList.size(); i++) {
			String tag = tagList.get(i);
			// This layout holds both tv_tag and warehouse_tag, and the bitmap captures the whole
			// root containing both.
			View view = LayoutInflater.from(context).inflate(R.layout.item_product_tag, null);
			tagTextView = view.findViewById(R.id.tv_tag);
			warehouseTextView = view.findViewById(R.id.warehouse_tag);

			// For ziying, the tag string appears in warehouse_tag and tv_tag keeps its layout
			// text. Otherwise tv_tag shows a fixed label and the tag string is never drawn, though
			// it still fills the characters under the span.
			if (isZiYing) {
				tagTextView.setBackgroundResource(R.drawable.ziying_flag_bg);
				warehouseTextView.setVisibility(View.VISIBLE);
				warehouseTextView.setText(tag);
			} else {
				tagTextView.setBackgroundResource(R.drawable.proprietary_shape_for_mp);
				warehouseTextView.setVisibility(GONE);
				tagTextView.setText("商家");
			}
			// Hides warehouse_tag again for an empty ziying tag, so only tv_tag is captured while
			// the span covers the one-space placeholder.
			if (isZiYing && TextUtils.isEmpty(tag)) {
				warehouseTextView.setVisibility(GONE);
			}
			// The capture comes after every visibility change, because GONE views are left out
			// when the root is measured.
			Bitmap bmp = captureViewBitmap(view);
			final Drawable drawable = new BitmapDrawable(bmp);
			/*需指定项*/
			drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
			final CenteredImageSpan span = new CenteredImageSpan(drawable);
			// Placeholder lengths must be used here to match the buffer; raw lengths would shift
			// every later span after an empty tag by one.
			int tagStart = placeholderLengthBefore(tagList, i);
			int tagEnd = tagStart + (tag == null ? 0 : placeholderOf(tag).length());
			spannableString.setSpan(span, tagStart, tagEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		setText(spannableString);
		setIncludeFontPadding(false);
		setGravity(Gravity.CENTER_VERTICAL);
	}

	/**
	 * 拼接商品列表前面标签，带仓库
	 *
	 * @param productName 商品名称
	 * @param tagList     标签内容
	 */
	public void setTagsWithWarehouseNew(String productName, List<String> tagList, Boolean isZiYing) {
		// Same as setTagsWithWarehouse, except that warehouse_tag always gets its own new
		// background and the ziying and merchant shapes are the new variants.
		textBuffer = new StringBuffer();
		for (String tag : tagList) {
			textBuffer.append(placeholderOf(tag));
		}
		textBuffer.append(productName);
		final SpannableString spannableString = new SpannableString(textBuffer);
		for (int i = 0; i < tagList.size(); i++) {
			String tag = tagList.get(i);
			View view = LayoutInflater.from(context).inflate(R.layout.item_product_tag, null);
			tagTextView = view.findViewById(R.id.tv_tag);
			warehouseTextView = view.findViewById(R.id.warehouse_tag);
			warehouseTextView.setBackgroundResource(R.drawable.warehouse_tag_new_bg);

			if (isZiYing) {
				tagTextView.setBackgroundResource(R.drawable.ziying_flag_new_bg);
				warehouseTextView.setVisibility(View.VISIBLE);
				warehouseTextView.setText(tag);
			} else {
				tagTextView.setBackgroundResource(R.drawable.proprietary_shape_for_mp_new);
				warehouseTextView.setVisibility(GONE);
				tagTextView.setText("商家");
			}
			if (isZiYing && TextUtils.isEmpty(tag)) {
				warehouseTextView.setVisibility(GONE);
			}
			Bitmap bmp = captureViewBitmap(view);
			final Drawable drawable = new BitmapDrawable(bmp);
			drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
			final CenteredImageSpan span = new CenteredImageSpan(drawable);
			int tagStart = placeholderLengthBefore(tagList, i);
			int tagEnd = tagStart + (tag == null ? 0 : placeholderOf(tag).length());
			spannableString.setSpan(span, tagStart, tagEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		setText(spannableString);
		setIncludeFontPadding(false);
		setGravity(Gravity.CENTER_VERTICAL);
	}

	/**
	 * 商品列表-旗舰店加盟仓标签展示
	 *
	 * @param isFlagShip  是否是旗舰店
	 * @param productName 商品名称
	 */
	public void setFlagshipTag(boolean isFlagShip, String productName) {
		// The chosen name goes into the buffer, into warehouse_tag and into the span end. Both
		// choices are three characters long, so the image always covers [0,3).
		String shopName;
		if (isFlagShip) {
			shopName = "旗舰店";
		} else {
			shopName = "加盟仓";
		}
		textBuffer = new StringBuffer();
		textBuffer.append(shopName);
		textBuffer.append(productName);
		final SpannableString spannableString = new SpannableString(textBuffer);
		// Builds a single image whose tv_tag shows a fixed label and whose warehouse_tag shows the
		// shop name.
		View view = LayoutInflater.from(context).inflate(R.layout.item_product_tag, null);
		tagTextView = view.findViewById(R.id.tv_tag);
		warehouseTextView = view.findViewById(R.id.warehouse_tag);
		tagTextView.setText("药城");
		warehouseTextView.setText(shopName);
		warehouseTextView.setVisibility(VISIBLE);

		// isFlagShip picks the label background and both the text color and the background of the
		// shop name.
		if (isFlagShip) {
			tagTextView.setBackgroundResource(R.drawable.mp_flag_ship_tag_bg);
			warehouseTextView.setTextColor(context.getResources().getColor(R.color.mp_flag_ship_color));
			warehouseTextView.setBackgroundResource(R.drawable.mp_flag_ship_tag_name_bg);
		} else {
			tagTextView.setBackgroundResource(R.drawable.mp_un_flag_ship_tag_bg);
			warehouseTextView.setTextColor(context.getResources().getColor(R.color.mp_un_flag_ship_color));
			warehouseTextView.setBackgroundResource(R.drawable.mp_un_flag_ship_tag_name_bg);
		}

		Bitmap bmp = captureViewBitmap(view);
		final Drawable drawable = new BitmapDrawable(bmp);
		/*需指定项*/
		drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
		final CenteredImageSpan span = new CenteredImageSpan(drawable);
		// The name follows the image directly at index shopName.length().
		spannableString.setSpan(span, 0, shopName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		setText(spannableString);
		setIncludeFontPadding(false);
		setGravity(Gravity.CENTER_VERTICAL);
	}

	/**
	 * 商品详情旗舰店加盟仓标签展示
	 *
	 * @param isFlagShip  是否是旗舰店
	 * @param productName 商品名称
	 */
	public void setFlagshipTagDetail(boolean isFlagShip, String productName) {
		// Same as setFlagshipTag except for the inflated layout, item_product_tag_product_detail.
		String shopName;
		if (isFlagShip) {
			shopName = "旗舰店";
		} else {
			shopName = "加盟仓";
		}
		textBuffer = new StringBuffer();
		textBuffer.append(shopName);
		textBuffer.append(productName);
		final SpannableString spannableString = new SpannableString(textBuffer);
		View view = LayoutInflater.from(context).inflate(R.layout.item_product_tag_product_detail, null);
		tagTextView = view.findViewById(R.id.tv_tag);
		warehouseTextView = view.findViewById(R.id.warehouse_tag);
		tagTextView.setText("药城");
		warehouseTextView.setText(shopName);
		warehouseTextView.setVisibility(VISIBLE);

		if (isFlagShip) {
			tagTextView.setBackgroundResource(R.drawable.mp_flag_ship_tag_bg);
			warehouseTextView.setTextColor(context.getResources().getColor(R.color.mp_flag_ship_color));
			warehouseTextView.setBackgroundResource(R.drawable.mp_flag_ship_tag_name_bg);
		} else {
			tagTextView.setBackgroundResource(R.drawable.mp_un_flag_ship_tag_bg);
			warehouseTextView.setTextColor(context.getResources().getColor(R.color.mp_un_flag_ship_color));
			warehouseTextView.setBackgroundResource(R.drawable.mp_un_flag_ship_tag_name_bg);
		}

		Bitmap bmp = captureViewBitmap(view);
		final Drawable drawable = new BitmapDrawable(bmp);
		/*需指定项*/
		drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
		final CenteredImageSpan span = new CenteredImageSpan(drawable);
		spannableString.setSpan(span, 0, shopName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		setText(spannableString);
		setIncludeFontPadding(false);
		setGravity(Gravity.CENTER_VERTICAL);
	}

	/**
	 * 商品详情页拼接标签前面
	 *
	 * @param productName 商品名称
	 * @param tagList     标签内容
	 * @param isZiYing    是否自营
	 */
	public void setProductDetailTags(String productName, List<String> tagList, Boolean isZiYing) {
		// Builds like setTagsWithWarehouse with a detail layout and its own ziying background;
		// each tag must be non-null because placeholderOf(tag).length() is read for it.
		textBuffer = new StringBuffer();
		for (String tag : tagList) {
			textBuffer.append(placeholderOf(tag));
		}
		textBuffer.append(productName);
		final SpannableString spannableString = new SpannableString(textBuffer);
		for (int i = 0; i < tagList.size(); i++) {
			String tag = tagList.get(i);
			View view = LayoutInflater.from(context).inflate(R.layout.item_product_tag_4_product_detail, null);
			tagTextView = view.findViewById(R.id.tv_tag);
			warehouseTextView = view.findViewById(R.id.warehouse_tag);

			if (isZiYing) {
				tagTextView.setBackgroundResource(R.drawable.ziying_flag_product_bg);
				warehouseTextView.setText(tag);
				warehouseTextView.setVisibility(VISIBLE);
			} else {
				tagTextView.setBackgroundResource(R.drawable.proprietary_shape_for_mp);
				warehouseTextView.setVisibility(GONE);
				tagTextView.setText("商家");
			}
			if (isZiYing && TextUtils.isEmpty(tag)) {
				warehouseTextView.setVisibility(GONE);
			}
			// Captured after the empty-tag check, so an empty ziying tag yields an image of tv_tag
			// alone.
			Bitmap bmp = captureViewBitmap(view);
			final Drawable drawable = new BitmapDrawable(bmp);
			/*需指定项*/
			drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
			final CenteredImageSpan span = new CenteredImageSpan(drawable);
			int tagStart = placeholderLengthBefore(tagList, i);
			int tagEnd = tagStart + placeholderOf(tag).length();
			spannableString.setSpan(span, tagStart, tagEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		setText(spannableString);
		setIncludeFontPadding(false);
		setGravity(Gravity.CENTER_VERTICAL);
	}

	/**
	 * 规格商品的打包标签
	 */
	public void setPackageTag(String productName, String tag, boolean isSelect) {

		// The single tag comes first in the buffer and must be non-null because its length sets
		// the span end.
		textBuffer = new StringBuffer();
		textBuffer.append(tag);
		textBuffer.append(productName);
		final SpannableString spannableString = new SpannableString(textBuffer);
		View view = LayoutInflater.from(context).inflate(R.layout.new_cart_package_tag_view, null);
		tagTextView = view.findViewById(R.id.tv_tag);
		warehouseTextView = view.findViewById(R.id.warehouse_tag);
		tagTextView.setText(tag);
		// isSelect picks white text on the solid shape, or hot_red text on the unsolid shape.
		if (isSelect) {
			tagTextView.setTextColor(context.getResources().getColor(R.color.white));
			tagTextView.setBackgroundResource(R.drawable.product_detail_round_tag_solid);
		} else {
			tagTextView.setTextColor(context.getResources().getColor(R.color.hot_red));
			tagTextView.setBackgroundResource(R.drawable.product_detail_round_tag_unsolid);
		}
		Bitmap bmp = captureViewBitmap(view);
		final Drawable drawable = new BitmapDrawable(bmp);
		/*需指定项*/
		drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
		final CenteredImageSpan span = new CenteredImageSpan(drawable);
		int tagStart = 0;
		// The image covers [0, tag.length()) and the product name starts right after it.
		int tagEnd = tagStart + tag.length();
		spannableString.setSpan(span, tagStart, tagEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		setText(spannableString);
		setIncludeFontPadding(false);
		setGravity(Gravity.CENTER_VERTICAL);
	}

	/**
	 * 直播-商品标签
	 */
	public void setLiveTag(String productName) {
		textBuffer = new StringBuffer();
		// The fixed tag is three characters, so the span covers [0,3) and the name starts at index
		// 3.
		String tag = "讲解中";
		textBuffer.append(tag);
		textBuffer.append(productName);
		final SpannableString spannableString = new SpannableString(textBuffer);
		// Only tv_tag is looked up in this layout and given the fixed text.
		View view = LayoutInflater.from(context).inflate(R.layout.live_product_name_tag, null);
		tagTextView = view.findViewById(R.id.tv_tag);
		tagTextView.setText(tag);
		Bitmap bmp = captureViewBitmap(view);
		final Drawable drawable = new BitmapDrawable(bmp);
		/*需指定项*/
		drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
		final CenteredImageSpan span = new CenteredImageSpan(drawable);
		int tagStart = 0;
		int tagEnd = tagStart + tag.length();
		spannableString.setSpan(span, tagStart, tagEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		setText(spannableString);
		setIncludeFontPadding(false);
		setGravity(Gravity.CENTER_VERTICAL);
	}

	/**
	 * 计算指定位置之前所有标签的文字总长度
	 *
	 * @param strList 标签列表
	 * @param entPosition 终点位置（不包括）
	 * @return 总长度
	 */
	private int sumLengthBefore(List<String> strList, int entPosition) {
		// Counts raw String lengths, matching buffers built from unmodified tags. For example,
		// tags "AB", "C" and "DE" with entPosition 2 give 3; entPosition 0 gives 0.
		int length = 0;
		for (int i = 0; i < entPosition; i++) {
			length += strList.get(i).length();
		}
		return length;
	}

	/**
	 * An empty tag is written as one space, so its image span has a character to cover.
	 */
	private static String placeholderOf(String tag) {
		// Only the exact empty string is replaced; any other value is returned as given, and
		// "".equals(null) is false.
		return "".equals(tag) ? " " : tag;
	}

	/**
	 * Like sumLengthBefore, counting each tag as written by placeholderOf.
	 */
	private int placeholderLengthBefore(List<String> strList, int entPosition) {
		// Must be used wherever the buffer was built with placeholderOf. For example, tags "" and
		// "AB" with entPosition 2 give 1 + 2 = 3.
		int length = 0;
		for (int i = 0; i < entPosition; i++) {
			length += placeholderOf(strList.get(i)).length();
		}
		return length;
	}

	// 列表中使用的名称：自营且没有仓库名时用普通标签，有仓库名或商家时用带仓库的标签

	public void setDefaultTagText(String productName, List<String> tagList, boolean isZiYing) {
		// Each alias passes its arguments unchanged to one builder; a primitive isZiYing is boxed
		// on the way to setNormalTags.
		setNormalTags(productName, tagList, isZiYing);
	}

	public void setTagsText(String productName, List<String> tagList, boolean isZiYing) {
		setNormalTags(productName, tagList, isZiYing);
	}

	public void setTextWithTag(String productName, List<String> tagList, boolean isZiYing) {
		setNormalTags(productName, tagList, isZiYing);
	}

	public void setTextWithSelfTag(String productName, List<String> tagList, boolean isZiYing) {
		setNormalTags(productName, tagList, isZiYing);
	}

	/**
	 * Shares its name with the primitive overload below. A Boolean object argument resolves here
	 * and reaches setNormalTags, while a primitive boolean reaches setTagsWithWarehouse.
	 */
	public void setTextWithTags(String productName, List<String> tagList, Boolean isZiYing) {
		setNormalTags(productName, tagList, isZiYing);
	}

	public void showSelfOperatedTags(String productName, List<String> tagList, Boolean isZiYing) {
		setNormalTags(productName, tagList, isZiYing);
	}

	/**
	 * From here down to showSupplyTags, each alias uses the warehouse builder, so empty tags
	 * become one-space placeholders.
	 */
	public void setTagText(String productName, List<String> tagList, boolean isZiYing) {
		setTagsWithWarehouse(productName, tagList, isZiYing);
	}

	/**
	 * Chosen by Java overload resolution whenever a primitive boolean is passed, since that needs
	 * no unboxing.
	 */
	public void setTextWithTags(String productName, List<String> tagList, boolean isZiYing) {
		setTagsWithWarehouse(productName, tagList, isZiYing);
	}

	public void setTextWithShopTag(String productName, List<String> tagList, boolean isZiYing) {
		setTagsWithWarehouse(productName, tagList, isZiYing);
	}

	public void setTextAndTags(String productName, List<String> tagList, boolean isZiYing) {
		setTagsWithWarehouse(productName, tagList, isZiYing);
	}

	public void showSupplyTags(String productName, List<String> tagList, boolean isZiYing) {
		setTagsWithWarehouse(productName, tagList, isZiYing);
	}

	/**
	 * Forwards to the list-page flagship builder, not the detail-page one.
	 */
	public void setShopTypeText(boolean isFlagShip, String productName) {
		setFlagshipTag(isFlagShip, productName);
	}

	/**
	 * Overloads setTextWithTag by its second parameter: a String tag goes to setPackageTag, and a
	 * List goes to setNormalTags.
	 */
	public void setTextWithTag(String productName, String tag, boolean isSelect) {
		setPackageTag(productName, tag, isSelect);
	}
}
