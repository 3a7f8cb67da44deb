/*
 * Stand-in for the Baidu map SDK's SuggestionSearch (com.baidu.mapapi, not served). Suggesting places is
 * an outside service: the answer is "nothing found" (no suggestions), except for the places handed in
 * with handSuggestions whose key holds the keyword asked for.
 */
package com.baidu.mapapi.search.sug;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {
    private static List<SuggestionResult.SuggestionInfo> handedPlaces = new ArrayList<>();
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    /** the places the look-ups can find */
    public static void handSuggestions(List<SuggestionResult.SuggestionInfo> places) {
        handedPlaces = new ArrayList<>(places);
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        List<SuggestionResult.SuggestionInfo> found = new ArrayList<>();
        for (SuggestionResult.SuggestionInfo place : handedPlaces) {
            if (place.key != null && option.keyword != null && place.key.contains(option.keyword)) {
                found.add(place);
            }
        }
        if (listener != null) {
            listener.onGetSuggestionResult(new SuggestionResult(found));
        }
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
