package com.galvobex.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void registerInputIsCheckedBeforePosting() {
        assertNull(RegisterActivity.checkInput("药店", "13812345678", "1234", "abc123", true));
        assertEquals("请输入正确的手机号", RegisterActivity.checkInput("药店", "2381234567", "1234", "abc123", true));
        assertEquals("密码长度为6-16位", RegisterActivity.checkInput("药店", "13812345678", "1234", "abc", true));
        assertEquals("请先阅读并同意相关协议", RegisterActivity.checkInput("药店", "13812345678", "1234", "abc123", false));
    }
}
