package data

/** The data layer's part of the singleton component, as the component's entry point hands it out. */
interface DataComponent
