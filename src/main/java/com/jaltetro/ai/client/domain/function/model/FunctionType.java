package com.jaltetro.ai.client.domain.function.model;

public enum FunctionType {
    MOUSE,
    KEYBOARD,
    ACTIVITY_CHANGE,
    ACTIVITY
}
