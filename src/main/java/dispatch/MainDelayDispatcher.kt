package dispatch

import kotlinx.coroutines.Delay

import m2.u0_2

/**
 * 支持延迟调度的主线程协程分发器基类。
 *
 * @see MainDispatcherHolder
 */
internal abstract class MainDelayDispatcher : u0_2(), Delay
