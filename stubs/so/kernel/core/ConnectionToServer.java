package so.kernel.core;

/**
* Stand-in for the kernel's connection: sign-in is not rebuilt; the signed-in user's id is the
* system property so.user.id, and no one is signed in while it is unset
*/
public class ConnectionToServer
{
	private static final String USER_ID = "so.user.id";

	public static ConnectionToServer getConnection()
	{
		return System.getProperty(USER_ID) == null ? null : new ConnectionToServer();
	}

	public String getUserId()
	{
		return System.getProperty(USER_ID);
	}
}
