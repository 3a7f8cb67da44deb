package com.galvobex.logs.bean;

public class LogResult {
}
