package com.zenvenix.dailynewspaper.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * List of states. Field names are the JSON keys.
 */
public class State {

    private List<state_list> state = new ArrayList<>();

    public List<state_list> getState() {
        return state;
    }

    public class state_list {
        private String stateName;

        public String getStateName() {
            return stateName;
        }
    }
}
