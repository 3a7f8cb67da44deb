package com.galvobex.adapter;

import static org.junit.Assert.assertEquals;

import com.galvobex.bean.HomeRecommendBean;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.newhome.api.vo.NewHomeFloorContents;
import com.galvobex.newhome.api.vo.NewHomeFloorRecommend;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FragmentNewHomeMainAdapterTest {

    private static NewHomeFloorBean floor(int templateType, Integer floorStyle, String firstContentType) {
        NewHomeFloorBean floor = new NewHomeFloorBean();
        floor.setTemplateType(templateType);
        floor.setFloorStyle(floorStyle);
        NewHomeFloorContents contents = new NewHomeFloorContents();
        if (firstContentType != null) {
            NewHomeFloorRecommend recommend = new NewHomeFloorRecommend();
            recommend.setType(firstContentType);
            contents.setRecommendDinnerList(new ArrayList<>(Collections.singletonList(recommend)));
        }
        floor.setContents(contents);
        return floor;
    }

    private static FragmentNewHomeMainAdapter adapter(List<NewHomeFloorBean> floors) {
        return new FragmentNewHomeMainAdapter(null, floors, 0, null, null, false);
    }

    @Test
    public void advertisementFloorsArePickedByFloorStyle() {
        FragmentNewHomeMainAdapter adapter = adapter(Arrays.asList(
                floor(4, 2, null), floor(16, 4, null), floor(16, 5, null), floor(4, 9, null)));
        assertEquals(42, adapter.getItemViewType(0));
        assertEquals(119, adapter.getItemViewType(1));
        assertEquals(16, adapter.getItemViewType(2));
        assertEquals(0, adapter.getItemViewType(3));
    }

    @Test
    public void promotionFloorsArePickedByTheirFirstContent() {
        FragmentNewHomeMainAdapter adapter = adapter(Arrays.asList(
                floor(27, 0, "26"), floor(27, 0, "27"), floor(27, 0, "40"), floor(28, 0, "26"), floor(27, 0, null)));
        assertEquals(21, adapter.getItemViewType(0));
        assertEquals(22, adapter.getItemViewType(1));
        assertEquals(29, adapter.getItemViewType(2));
        assertEquals(23, adapter.getItemViewType(3));
        assertEquals(27, adapter.getItemViewType(4));
    }

    @Test
    public void recommendationsFollowTheFloorsOnlyWhenThereAreAny() {
        FragmentNewHomeMainAdapter adapter = adapter(new ArrayList<>(Collections.singletonList(floor(1, 0, null))));
        assertEquals(1, adapter.getItemCount());
        adapter.setRecommendList(new ArrayList<>(Arrays.asList(new HomeRecommendBean.ListBean(), new HomeRecommendBean.ListBean())));
        assertEquals(4, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(0));
        assertEquals(1001, adapter.getItemViewType(1));
        assertEquals(1002, adapter.getItemViewType(3));
    }
}
