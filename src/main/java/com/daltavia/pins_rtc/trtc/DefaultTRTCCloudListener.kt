package com.daltavia.pins_rtc.trtc

import com.tencent.trtc.TRTCCloudListener

/** The RTC SDK's listener with every event ignored; subclasses override what they handle. */
open class DefaultTRTCCloudListener : TRTCCloudListener()
