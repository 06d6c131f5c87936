// Stand-in for Baidu OCR's GeneralResult: the recognised lines and the answer as JSON
// ({"words_result":[{"words":...}],"words_result_num":n}).
package com.baidu.ocr.sdk.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class GeneralResult {
    private final List<WordSimple> wordList;

    public GeneralResult(List<WordSimple> wordList) {
        this.wordList = wordList;
    }

    public List<WordSimple> getWordList() {
        return wordList;
    }

    /**
     * Rebuilt from the lines alone; unlike Baidu OCR's server answer, it lacks log_id.
     */
    public String getJsonRes() {
        try {
            JSONArray words = new JSONArray();
            for (WordSimple word : wordList) {
                words.put(new JSONObject().put("words", word.getWords()));
            }
            return new JSONObject().put("words_result", words).put("words_result_num", wordList.size()).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
