package com.ixvavel.app.entity.commodity;

import java.util.List;

/** Suggestion answer of the search keyword service: result holds [keyword, ...] pairs. */
public class ammsCommoditySearchKeywordBean {

    private List<List<String>> result;

    public List<List<String>> getResult() {
        return result;
    }
}
