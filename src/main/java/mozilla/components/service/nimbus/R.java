package mozilla.components.service.nimbus;

public final class R {
    private R() { }

    public static final class id {
        public static final int nimbus_branch_description = 2131362911;

        public static final int nimbus_branch_name = 2131362912;

        public static final int nimbus_experiment_branches_list = 2131362913;

        public static final int nimbus_experiment_description = 2131362914;

        public static final int nimbus_experiment_details_container = 2131362915;

        public static final int nimbus_experiment_item = 2131362916;

        public static final int nimbus_experiment_name = 2131362917;

        public static final int nimbus_experiments_empty_message = 2131362918;

        public static final int nimbus_experiments_list = 2131362919;

        public static final int selected_icon = 2131363299;

        private id() { }
    }

    public static final class layout {
        public static final int mozac_service_nimbus_branch_item = 2131559206;

        public static final int mozac_service_nimbus_experiment_details = 2131559207;

        public static final int mozac_service_nimbus_experiment_item = 2131559208;

        public static final int mozac_service_nimbus_experiments = 2131559209;

        private layout() { }
    }

    public static final class string {
        public static final int mozac_service_nimbus_no_experiments = 2132018619;

        private string() { }
    }
}
