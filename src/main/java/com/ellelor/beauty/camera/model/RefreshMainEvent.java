package com.ellelor.beauty.camera.model;

/**
 * Posted on EventBus when a shot has been taken, so the main screen can refresh.
 */
public class RefreshMainEvent {
}
