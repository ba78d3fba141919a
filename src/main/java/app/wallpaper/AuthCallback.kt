package app.wallpaper

/**
 * A token callback for AuthRepository.requestToken, which hands over the new token, or null when
 * none came back.
 */
interface AuthCallback : (String?) -> Unit {
    fun onTokenReceived(token: String)

    fun onError(error: String)

    override fun invoke(token: String?) {
        if (token != null) onTokenReceived(token) else onError("No token")
    }
}
