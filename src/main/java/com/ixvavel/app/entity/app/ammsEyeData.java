package com.ixvavel.app.entity.app;

/** One entry of the home eye module. */
public class ammsEyeData {
}
