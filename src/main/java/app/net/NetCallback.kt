/*
 * Receives the outcome of a tagged request: either response text or a failure.
 */
package app.net;

interface NetCallback {
    fun onResponse(data: String, cmd: String)
    fun onError(cmd: String)
}
