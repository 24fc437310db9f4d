package server

/**
 * What the local server serves: the files under rootPath, with indexPath as the page at "/".
 */
data class ServerConfig(val rootPath: String, val indexPath: String)
