/*
 * Generic response envelope: status, message, typed payload model and a UserInfo.
 */
package app.game;

public class ApiResponse<T> {
	
	// ApiResponse
	public int status;
	public String msg;
	public T model;
	public UserInfo ext;

}
