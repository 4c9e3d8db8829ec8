package zyxd.fish.live.utils.device

// Any MSA InitSdk result code other than 0 or 1008614 ends the request with a failure,
// since the SDK listener is not expected to report a result in that case.
internal object MsaInitCodeClassifier {
    /**
     * Example: 0 and 1008614 give false; any other code, such as -1, gives true.
     */
    fun isTerminal(code: Int): Boolean = code != 0 && code != 1008614
}
