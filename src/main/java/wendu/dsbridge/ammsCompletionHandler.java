package wendu.dsbridge;

/**
 * 异步 JS 接口的结果回调：complete 把结果交给 JS 端
 */
public interface ammsCompletionHandler<T> {
    void complete(T retValue);
}
