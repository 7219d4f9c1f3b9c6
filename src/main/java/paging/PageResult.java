package paging;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a list reply: the items, the page number (from 1) and the number of pages.
 * pageIndex and pageCount are the same values under the names the list screens read.
 */
public class PageResult<T> {

    private int code;

    private String message;

    private List<T> list;

    private int page;

    private int pages;

    private long total;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public int getPage() {
        return page;
    }

    public int getPages() {
        return pages;
    }

    public int getPageIndex() {
        return page;
    }

    public int getPageCount() {
        return pages;
    }

    public long getTotal() {
        return total;
    }
}
