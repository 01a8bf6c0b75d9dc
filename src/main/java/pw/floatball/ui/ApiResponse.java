package pw.floatball.ui;

// the envelope of a JSON API response: a status code, its message and the data
public class ApiResponse<T> {
    public int code;
    public String message;
    public T data;
}
