package core;

import java.util.List;

/** Stands in for in-app messaging's campaign response: the campaigns it lists. */
public final class CampaignResponse {
    private final List items;

    public CampaignResponse(List items) {
        this.items = items;
    }

    public List getCampaigns() {
        return items;
    }
}
