package wendu.dsbridge;

/**
 * 调用 JS 方法后的返回值回调
 */
public interface ammsOnReturnValue<T> {
    void onValue(T retValue);
}
