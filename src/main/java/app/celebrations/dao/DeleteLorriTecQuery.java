package app.celebrations.dao;

import androidx.annotation.NonNull;

public final class DeleteLorriTecQuery extends qa.e0_2 {
    @Override
    @NonNull
    public final String b() {
        return "DELETE FROM LorriTec";
    }

    public DeleteLorriTecQuery(qa.u_2 roomDatabase) {
        super(roomDatabase);
    }
}
