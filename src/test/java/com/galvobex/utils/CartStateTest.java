package com.galvobex.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

@RunWith(RobolectricTestRunner.class)
public class CartStateTest {

    @Test
    public void cartCountIsStoredAndPublishedToCountObservers() {
        final List<Object> published = new ArrayList<>();
        Observer observer = new Observer() {
            @Override
            public void update(Observable o, Object arg) {
                published.add(arg);
            }
        };
        UserSession.miscStore.addObserver(observer);
        try {
            UserSession.setCartCount(5);
            UserSession.saveCartCount(7);
            assertEquals(7, UserSession.getCartCount());
            assertEquals(7, UserSession.getUserRole());
            assertEquals(2, published.size());
            assertEquals(7, published.get(1));
        } finally {
            UserSession.miscStore.deleteObserver(observer);
        }
    }
}
