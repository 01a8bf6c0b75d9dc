/*
 * One connectivity flag; as a data class, states with equal flags are equal.
 */
package lib.frame.core.network.state

data class NetworkState(val isConnected: Boolean)
