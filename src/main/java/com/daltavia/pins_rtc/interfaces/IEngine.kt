package com.daltavia.pins_rtc.interfaces

/** An engine that init has made ready. */
interface IEngine
