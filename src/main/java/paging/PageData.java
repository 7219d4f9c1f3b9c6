package paging;

/**
 * Same as PageResult.
 */
public class PageData<T> extends PageResult<T> {
}
