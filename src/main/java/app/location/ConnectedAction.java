/*
 * A no-argument callback that ApiClientConnector runs when its client connects.
 */
package app.location;

interface ConnectedAction
{
	void run();
}
