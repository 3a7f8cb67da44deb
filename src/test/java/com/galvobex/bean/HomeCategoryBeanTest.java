package com.galvobex.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HomeCategoryBeanTest {

    @Test
    public void survivesParcelAsFragmentArgument() {
        HomeCategoryBean title = new HomeCategoryBean("中西成药", 2, true);
        title.setIndex(5);
        title.setHomeCategoryBgType(HomeCategoryBgType.TOP_RIGHT_ROUND);
        ArrayList<HomeCategoryBean> data = new ArrayList<>();
        data.add(title);
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", data);

        Parcel parcel = Parcel.obtain();
        args.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle read = Bundle.CREATOR.createFromParcel(parcel);
        read.setClassLoader(HomeCategoryBean.class.getClassLoader());
        HomeCategoryBean copy = read.<HomeCategoryBean>getParcelableArrayList("data").get(0);

        assertEquals("中西成药", copy.getName());
        assertEquals(2, copy.getFakePosition());
        assertEquals(5, copy.getIndex());
        assertTrue(copy.isTitleType());
        assertEquals(HomeCategoryBgType.TOP_RIGHT_ROUND, copy.getHomeCategoryBgType());
        parcel.recycle();
    }
}
