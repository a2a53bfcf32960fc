package com.mob.pushsdk;

import java.io.Serializable;

/** Stand-in for a MobPush in-app (custom) message. */
public class MobPushCustomMessage implements Serializable {
}
