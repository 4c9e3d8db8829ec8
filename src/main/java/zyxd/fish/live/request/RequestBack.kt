package zyxd.fish.live.request

/** The answer to one RequestManager call, on the main thread; cmd names the call. */
abstract class RequestBack {
    open fun onSuccess(`object`: Any?, msg: String?, code: Int, cmd: Int) {}

    open fun onFail(msg: String?, code: Int, cmd: Int) {}
}
