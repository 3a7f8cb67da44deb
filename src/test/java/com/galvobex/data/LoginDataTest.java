package com.galvobex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.galvobex.api.vo.UserLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginDataTest {

    @Test
    public void takesSessionFieldsFromUnifiedLogin() {
        UserLogin login = new UserLogin();
        login.setYctoken("t1");
        login.setYcgltoken("g1");
        login.setYcuserId("u1");
        login.setYcenterpriseId(8353);
        login.setYcstation("330000");
        login.setYcusername("buyer");
        LoginData data = new LoginData(login);
        assertEquals("t1", data.getToken());
        assertEquals("g1", data.getGlToken());
        assertEquals("u1", data.getUserId());
        assertEquals("8353", data.getEnterpriseId());
        assertEquals("330000", data.getStation());
        assertEquals("buyer", data.getUserName());
        assertSame(login, data.getYcUserInfo());
    }
}
