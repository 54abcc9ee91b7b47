/*
 * Carries one set of DICOM image, study and patient header values as plain Java bean properties,
 * each a String with a public getter and setter that read or write the matching private field
 * directly. No method parses, validates, trims or defaults a value. A field therefore stays null
 * until its setter is called, and it returns exactly what was last set, including empty or
 * malformed text. The class holds no other state and needs no order between calls. The fixed
 * serialVersionUID lets instances pass through Java serialization as a simple field-by-field
 * record.
 */
package com.dratemex.model;

import java.io.Serializable;

/**
 * DICOM元数据信息对象
 * 
 *
 */
public class DicomFileMataInfo implements Serializable {
	/**
	 * Kept at 1L, so default Java serialization matches stored values to fields by name. Renaming
	 * a field silently drops its value when reading data written before the rename, and changing a
	 * field's type makes that read fail.
	 */
	private static final long serialVersionUID = 1L;
	/** 
	 * 组长度
	 */
	private String GroupLength;
	/** 
	 * Specific Character Set
	 */
	private String SpecificCharacterSet;
	/** 
	 * Image Type
	 */
	private String ImageType;
	/** 
	 * Instance Creation Date
	 */
	private String InstanceCreationDate;
	/** 
	 * Instance Creation Time
	 */
	private String InstanceCreationTime;
	/** 
	 * SOP Class UID
	 */
	private String SOPClassUID;
	/** 
	 * SOP Instance UID
	 */
	private String SOPInstanceUID;
	/** 
	 * Study Date
	 */
	private String StudyDate;
	/** 
	 * Series Date
	 */
	private String SeriesDate;
	/** 
	 * Acquisition Date
	 */
	private String AcquisitionDate;
	/** 
	 * Content Date
	 */
	private String ContentDate;
	/** 
	 * Study Time
	 */
	private String StudyTime;
	/** 
	 * Series Time
	 */
	private String SeriesTime;
	/** 
	 * Acquisition Time
	 */
	private String AcquisitionTime;
	/** 
	 * Content Time
	 */
	private String ContentTime;
	/** 
	 * Accession Number
	 */
	private String AccessionNumber;
	/** 
	 * Modality
	 */
	private String Modality;
	/** 
	 * Manufacturer
	 */
	private String Manufacturer;
	/** 
	 * Institution Name
	 */
	private String InstitutionName;
	/** 
	 * Referring Physician's Name
	 */
	private String ReferringPhysicianName;
	/** 
	 * Station Name
	 */
	private String StationName;
	/** 
	 * Study Description
	 */
	private String StudyDescription;
	/** 
	 * Series Description
	 */
	private String SeriesDescription;
	/** 
	 * Performing Physician's Name
	 */
	private String PerformingPhysicianName;
	/** 
	 * Name of Physician(s) Reading Study
	 */
	private String NameOfPhysiciansReadingStudy;
	/** 
	 * Operator's Name
	 */
	private String OperatorsName;
	/** 
	 * Manufacturer's Model Name
	 */
	private String ManufacturerModelName;
	/** 
	 * Patient's Name
	 */
	private String PatientName;
	/** 
	 * Patient ID
	 */
	private String PatientID;
	/** 
	 * Patient's Birth Date
	 */
	private String PatientBirthDate;
	/** 
	 * Patient's Sex
	 */
	private String PatientSex;
	/** 
	 * Other Patient IDs
	 */
	private String OtherPatientIDs;
	/** 
	 * Patient's Age
	 */
	private String PatientAge;
	/** 
	 * Additional Patient History
	 */
	private String AdditionalPatientHistory;
	/** 
	 * Scan Options
	 */
	private String ScanOptions;
	/** 
	 * Slice Thickness
	 */
	private String SliceThickness;
	/** 
	 * KVP
	 */
	private String KVP;
	/** 
	 * Spacing Between Slices
	 */
	private String SpacingBetweenSlices;
	/** 
	 * Data Collection Diameter
	 */
	private String DataCollectionDiameter;
	/** 
	 * Software Versions
	 */
	private String SoftwareVersions;
	/** 
	 * Protocol Name
	 */
	private String ProtocolName;
	/** 
	 * Reconstruction Diameter
	 */
	private String ReconstructionDiameter;
	/** 
	 * Distance Source to Detector
	 */
	private String DistanceSourceToDetector;
	/** 
	 * Distance Source to Patient
	 */
	private String DistanceSourceToPatient;
	/** 
	 * Gantry/Detector Tilt
	 */
	private String GantryDetectorTilt;
	/** 
	 * Table Height
	 */
	private String TableHeight;
	/** 
	 * Rotation Direction
	 */
	private String RotationDirection;
	/** 
	 * Exposure Time
	 */
	private String ExposureTime;
	/** 
	 * X-Ray Tube Current
	 */
	private String XRayTubeCurrent;
	/** 
	 * Exposure
	 */
	private String Exposure;
	/** 
	 * Filter Type
	 */
	private String FilterType;
	/** 
	 * Generator Power
	 */
	private String GeneratorPower;
	/** 
	 * Focal Spots
	 */
	private String FocalSpots;
	/** 
	 * Convolution Kernel
	 */
	private String ConvolutionKernel;
	/** 
	 * Patient Position
	 */
	private String PatientPosition;
	/** 
	 * Study Instance UID
	 */
	private String StudyInstanceUID;
	/** 
	 * Series Instance UID
	 */
	private String SeriesInstanceUID;
	/** 
	 * Study ID
	 */
	private String StudyID;
	/** 
	 * Series Number
	 */
	private String SeriesNumber;
	/** 
	 * Acquisition Number
	 */
	private String AcquisitionNumber;
	/** 
	 * Instance Number
	 */
	private String InstanceNumber;
	/** 
	 * Image Position (Patient)
	 */
	private String ImagePositionPatient;
	/** 
	 * Image Orientation (Patient)
	 */
	private String ImageOrientationPatient;
	/** 
	 * Frame of Reference UID
	 */
	private String FrameOfReferenceUID;
	/** 
	 * Position Reference Indicator
	 */
	private String PositionReferenceIndicator;
	/** 
	 * Slice Location
	 */
	private String SliceLocation;
	/** 
	 * Samples per Pixel
	 */
	private String SamplesPerPixel;
	/** 
	 * Photometric Interpretation
	 */
	private String PhotometricInterpretation;
	/** 
	 * Rows
	 */
	private String Rows;
	/** 
	 * Columns
	 */
	private String Columns;
	/** 
	 * Pixel Spacing
	 */
	private String PixelSpacing;
	/** 
	 * Bits Allocated
	 */
	private String BitsAllocated;
	/** 
	 * Bits Stored
	 */
	private String BitsStored;
	/** 
	 * High Bit
	 */
	private String HighBit;
	/** 
	 * Pixel Representation
	 */
	private String PixelRepresentation;
	/** 
	 * Pixel Padding Value
	 */
	private String PixelPaddingValue;
	/** 
	 * Window Center
	 */
	private String WindowCenter;
	/** 
	 * Window Width
	 */
	private String WindowWidth;
	/** 
	 * Rescale Intercept
	 */
	private String RescaleIntercept;
	/** 
	 * Rescale Slope
	 */
	private String RescaleSlope;
	/** 
	 * Rescale Type
	 */
	private String RescaleType;
	/** 
	 * Performed Procedure Step Start Date
	 */
	private String PerformedProcedureStepStartDate;
	/** 
	 * Performed Procedure Step Start Time
	 */
	private String PerformedProcedureStepStartTime;
	/** 
	 * Performed Procedure Step ID
	 */
	private String PerformedProcedureStepID;
	/**
	 * Returns null until setGroupLength has been called. Like every getter in this class, it hands
	 * back the stored reference with no default, unlike DocLisReportModel.getUrgentValue, which
	 * turns null into an empty string.
	 */
	public String getGroupLength() {
		return GroupLength;
	}
	/**
	 * The field name starts with a capital letter and the parameter with a lowercase one, so the
	 * bare assignment reaches the field without needing this. A parameter spelled exactly like the
	 * field would shadow it, and the assignment would then change nothing.
	 */
	public void setGroupLength(String groupLength) {
		GroupLength = groupLength;
	}
	/**
	 * The stored text is never used here to decode the other values. They are already Java
	 * Strings, so any decoding they needed happened before their setters were called.
	 */
	public String getSpecificCharacterSet() {
		return SpecificCharacterSet;
	}
	public void setSpecificCharacterSet(String specificCharacterSet) {
		SpecificCharacterSet = specificCharacterSet;
	}
	/**
	 * One String holds the whole value, so a multi-part value comes back as a single text that
	 * callers must split themselves. This class keeps no separate parts.
	 */
	public String getImageType() {
		return ImageType;
	}
	public void setImageType(String imageType) {
		ImageType = imageType;
	}
	/**
	 * Dates and times are separate String fields with no format check. Combining a date with its
	 * time, for example InstanceCreationDate with InstanceCreationTime, is left to the caller,
	 * which must also cope with either half being null.
	 */
	public String getInstanceCreationDate() {
		return InstanceCreationDate;
	}
	public void setInstanceCreationDate(String instanceCreationDate) {
		InstanceCreationDate = instanceCreationDate;
	}
	public String getInstanceCreationTime() {
		return InstanceCreationTime;
	}
	public void setInstanceCreationTime(String instanceCreationTime) {
		InstanceCreationTime = instanceCreationTime;
	}
	/**
	 * The class defines no equals or hashCode. Two instances carrying identical UIDs are still
	 * different objects to sets and maps, so any matching by UID has to compare these strings
	 * explicitly.
	 */
	public String getSOPClassUID() {
		return SOPClassUID;
	}
	public void setSOPClassUID(String sOPClassUID) {
		SOPClassUID = sOPClassUID;
	}
	public String getSOPInstanceUID() {
		return SOPInstanceUID;
	}
	public void setSOPInstanceUID(String sOPInstanceUID) {
		SOPInstanceUID = sOPInstanceUID;
	}
	/**
	 * StudyDate, SeriesDate, AcquisitionDate and ContentDate are independent fields. Nothing here
	 * keeps them consistent or ordered, so a series date earlier than its study date is stored as
	 * given.
	 */
	public String getStudyDate() {
		return StudyDate;
	}
	public void setStudyDate(String studyDate) {
		StudyDate = studyDate;
	}
	public String getSeriesDate() {
		return SeriesDate;
	}
	public void setSeriesDate(String seriesDate) {
		SeriesDate = seriesDate;
	}
	public String getAcquisitionDate() {
		return AcquisitionDate;
	}
	public void setAcquisitionDate(String acquisitionDate) {
		AcquisitionDate = acquisitionDate;
	}
	public String getContentDate() {
		return ContentDate;
	}
	public void setContentDate(String contentDate) {
		ContentDate = contentDate;
	}
	public String getStudyTime() {
		return StudyTime;
	}
	public void setStudyTime(String studyTime) {
		StudyTime = studyTime;
	}
	public String getSeriesTime() {
		return SeriesTime;
	}
	public void setSeriesTime(String seriesTime) {
		SeriesTime = seriesTime;
	}
	public String getAcquisitionTime() {
		return AcquisitionTime;
	}
	public void setAcquisitionTime(String acquisitionTime) {
		AcquisitionTime = acquisitionTime;
	}
	public String getContentTime() {
		return ContentTime;
	}
	public void setContentTime(String contentTime) {
		ContentTime = contentTime;
	}
	public String getAccessionNumber() {
		return AccessionNumber;
	}
	public void setAccessionNumber(String accessionNumber) {
		AccessionNumber = accessionNumber;
	}
	/**
	 * Returned exactly as set. Whether the exposure, tube and kernel fields further down apply to
	 * a given modality is for the caller to decide, since this class never fills or clears one
	 * field based on another.
	 */
	public String getModality() {
		return Modality;
	}
	public void setModality(String modality) {
		Modality = modality;
	}
	public String getManufacturer() {
		return Manufacturer;
	}
	public void setManufacturer(String manufacturer) {
		Manufacturer = manufacturer;
	}
	public String getInstitutionName() {
		return InstitutionName;
	}
	public void setInstitutionName(String institutionName) {
		InstitutionName = institutionName;
	}
	public String getReferringPhysicianName() {
		return ReferringPhysicianName;
	}
	public void setReferringPhysicianName(String referringPhysicianName) {
		ReferringPhysicianName = referringPhysicianName;
	}
	public String getStationName() {
		return StationName;
	}
	public void setStationName(String stationName) {
		StationName = stationName;
	}
	public String getStudyDescription() {
		return StudyDescription;
	}
	public void setStudyDescription(String studyDescription) {
		StudyDescription = studyDescription;
	}
	public String getSeriesDescription() {
		return SeriesDescription;
	}
	public void setSeriesDescription(String seriesDescription) {
		SeriesDescription = seriesDescription;
	}
	public String getPerformingPhysicianName() {
		return PerformingPhysicianName;
	}
	public void setPerformingPhysicianName(String performingPhysicianName) {
		PerformingPhysicianName = performingPhysicianName;
	}
	public String getNameOfPhysiciansReadingStudy() {
		return NameOfPhysiciansReadingStudy;
	}
	public void setNameOfPhysiciansReadingStudy(String nameOfPhysiciansReadingStudy) {
		NameOfPhysiciansReadingStudy = nameOfPhysiciansReadingStudy;
	}
	public String getOperatorsName() {
		return OperatorsName;
	}
	public void setOperatorsName(String operatorsName) {
		OperatorsName = operatorsName;
	}
	public String getManufacturerModelName() {
		return ManufacturerModelName;
	}
	public void setManufacturerModelName(String manufacturerModelName) {
		ManufacturerModelName = manufacturerModelName;
	}
	/**
	 * Patient identity fields such as name, ID, birth date, sex and age are plain text with no
	 * masking, so serializing this object writes them out as stored. The class has no toString
	 * override, so printing the object directly shows only its class name and hash.
	 */
	public String getPatientName() {
		return PatientName;
	}
	public void setPatientName(String patientName) {
		PatientName = patientName;
	}
	public String getPatientID() {
		return PatientID;
	}
	public void setPatientID(String patientID) {
		PatientID = patientID;
	}
	public String getPatientBirthDate() {
		return PatientBirthDate;
	}
	public void setPatientBirthDate(String patientBirthDate) {
		PatientBirthDate = patientBirthDate;
	}
	public String getPatientSex() {
		return PatientSex;
	}
	public void setPatientSex(String patientSex) {
		PatientSex = patientSex;
	}
	public String getOtherPatientIDs() {
		return OtherPatientIDs;
	}
	public void setOtherPatientIDs(String otherPatientIDs) {
		OtherPatientIDs = otherPatientIDs;
	}
	/**
	 * Age is kept as the text it arrived in and is not derived from PatientBirthDate or any study
	 * date. The values can disagree, and nothing here detects it.
	 */
	public String getPatientAge() {
		return PatientAge;
	}
	public void setPatientAge(String patientAge) {
		PatientAge = patientAge;
	}
	public String getAdditionalPatientHistory() {
		return AdditionalPatientHistory;
	}
	public void setAdditionalPatientHistory(String additionalPatientHistory) {
		AdditionalPatientHistory = additionalPatientHistory;
	}
	public String getScanOptions() {
		return ScanOptions;
	}
	public void setScanOptions(String scanOptions) {
		ScanOptions = scanOptions;
	}
	/**
	 * Measurements such as this one are Strings, so a caller needing a number must parse them and
	 * handle missing or bad text. For example, Double.parseDouble throws NullPointerException on
	 * null and NumberFormatException on an empty string.
	 */
	public String getSliceThickness() {
		return SliceThickness;
	}
	public void setSliceThickness(String sliceThickness) {
		SliceThickness = sliceThickness;
	}
	/**
	 * java.beans.Introspector keeps a property name unchanged when its first two letters are
	 * capitals, so this pair is seen as property KVP, while getGroupLength gives groupLength.
	 * Other mapping libraries may derive a different name.
	 */
	public String getKVP() {
		return KVP;
	}
	public void setKVP(String kVP) {
		KVP = kVP;
	}
	/**
	 * Not checked against SliceThickness or SliceLocation. Each is stored independently as text,
	 * so a caller comparing spacing with thickness must parse both itself.
	 */
	public String getSpacingBetweenSlices() {
		return SpacingBetweenSlices;
	}
	public void setSpacingBetweenSlices(String spacingBetweenSlices) {
		SpacingBetweenSlices = spacingBetweenSlices;
	}
	public String getDataCollectionDiameter() {
		return DataCollectionDiameter;
	}
	public void setDataCollectionDiameter(String dataCollectionDiameter) {
		DataCollectionDiameter = dataCollectionDiameter;
	}
	public String getSoftwareVersions() {
		return SoftwareVersions;
	}
	public void setSoftwareVersions(String softwareVersions) {
		SoftwareVersions = softwareVersions;
	}
	public String getProtocolName() {
		return ProtocolName;
	}
	public void setProtocolName(String protocolName) {
		ProtocolName = protocolName;
	}
	public String getReconstructionDiameter() {
		return ReconstructionDiameter;
	}
	public void setReconstructionDiameter(String reconstructionDiameter) {
		ReconstructionDiameter = reconstructionDiameter;
	}
	public String getDistanceSourceToDetector() {
		return DistanceSourceToDetector;
	}
	public void setDistanceSourceToDetector(String distanceSourceToDetector) {
		DistanceSourceToDetector = distanceSourceToDetector;
	}
	public String getDistanceSourceToPatient() {
		return DistanceSourceToPatient;
	}
	public void setDistanceSourceToPatient(String distanceSourceToPatient) {
		DistanceSourceToPatient = distanceSourceToPatient;
	}
	public String getGantryDetectorTilt() {
		return GantryDetectorTilt;
	}
	public void setGantryDetectorTilt(String gantryDetectorTilt) {
		GantryDetectorTilt = gantryDetectorTilt;
	}
	public String getTableHeight() {
		return TableHeight;
	}
	public void setTableHeight(String tableHeight) {
		TableHeight = tableHeight;
	}
	public String getRotationDirection() {
		return RotationDirection;
	}
	public void setRotationDirection(String rotationDirection) {
		RotationDirection = rotationDirection;
	}
	public String getExposureTime() {
		return ExposureTime;
	}
	public void setExposureTime(String exposureTime) {
		ExposureTime = exposureTime;
	}
	/**
	 * By the same Introspector rule, the property here is XRayTubeCurrent, capital X kept, because
	 * its second letter is also a capital.
	 */
	public String getXRayTubeCurrent() {
		return XRayTubeCurrent;
	}
	public void setXRayTubeCurrent(String xRayTubeCurrent) {
		XRayTubeCurrent = xRayTubeCurrent;
	}
	public String getExposure() {
		return Exposure;
	}
	public void setExposure(String exposure) {
		Exposure = exposure;
	}
	public String getFilterType() {
		return FilterType;
	}
	public void setFilterType(String filterType) {
		FilterType = filterType;
	}
	public String getGeneratorPower() {
		return GeneratorPower;
	}
	public void setGeneratorPower(String generatorPower) {
		GeneratorPower = generatorPower;
	}
	public String getFocalSpots() {
		return FocalSpots;
	}
	public void setFocalSpots(String focalSpots) {
		FocalSpots = focalSpots;
	}
	public String getConvolutionKernel() {
		return ConvolutionKernel;
	}
	public void setConvolutionKernel(String convolutionKernel) {
		ConvolutionKernel = convolutionKernel;
	}
	public String getPatientPosition() {
		return PatientPosition;
	}
	public void setPatientPosition(String patientPosition) {
		PatientPosition = patientPosition;
	}
	/**
	 * Study, series and SOP instance UIDs sit side by side with no link enforced between them.
	 * Grouping images by study or series means comparing these strings in the caller, where null
	 * means the value was never set.
	 */
	public String getStudyInstanceUID() {
		return StudyInstanceUID;
	}
	public void setStudyInstanceUID(String studyInstanceUID) {
		StudyInstanceUID = studyInstanceUID;
	}
	public String getSeriesInstanceUID() {
		return SeriesInstanceUID;
	}
	public void setSeriesInstanceUID(String seriesInstanceUID) {
		SeriesInstanceUID = seriesInstanceUID;
	}
	public String getStudyID() {
		return StudyID;
	}
	public void setStudyID(String studyID) {
		StudyID = studyID;
	}
	/**
	 * Series, acquisition and instance numbers are text, so sorting them as strings puts "10"
	 * before "9". Parse them to integers first to get numeric order.
	 */
	public String getSeriesNumber() {
		return SeriesNumber;
	}
	public void setSeriesNumber(String seriesNumber) {
		SeriesNumber = seriesNumber;
	}
	public String getAcquisitionNumber() {
		return AcquisitionNumber;
	}
	public void setAcquisitionNumber(String acquisitionNumber) {
		AcquisitionNumber = acquisitionNumber;
	}
	public String getInstanceNumber() {
		return InstanceNumber;
	}
	public void setInstanceNumber(String instanceNumber) {
		InstanceNumber = instanceNumber;
	}
	/**
	 * Position and orientation are each one String, not arrays of numbers. Splitting them into
	 * coordinates and parsing those is left to the caller.
	 */
	public String getImagePositionPatient() {
		return ImagePositionPatient;
	}
	public void setImagePositionPatient(String imagePositionPatient) {
		ImagePositionPatient = imagePositionPatient;
	}
	public String getImageOrientationPatient() {
		return ImageOrientationPatient;
	}
	public void setImageOrientationPatient(String imageOrientationPatient) {
		ImageOrientationPatient = imageOrientationPatient;
	}
	public String getFrameOfReferenceUID() {
		return FrameOfReferenceUID;
	}
	public void setFrameOfReferenceUID(String frameOfReferenceUID) {
		FrameOfReferenceUID = frameOfReferenceUID;
	}
	public String getPositionReferenceIndicator() {
		return PositionReferenceIndicator;
	}
	public void setPositionReferenceIndicator(String positionReferenceIndicator) {
		PositionReferenceIndicator = positionReferenceIndicator;
	}
	public String getSliceLocation() {
		return SliceLocation;
	}
	public void setSliceLocation(String sliceLocation) {
		SliceLocation = sliceLocation;
	}
	public String getSamplesPerPixel() {
		return SamplesPerPixel;
	}
	public void setSamplesPerPixel(String samplesPerPixel) {
		SamplesPerPixel = samplesPerPixel;
	}
	public String getPhotometricInterpretation() {
		return PhotometricInterpretation;
	}
	public void setPhotometricInterpretation(String photometricInterpretation) {
		PhotometricInterpretation = photometricInterpretation;
	}
	/**
	 * Rows and Columns are text, so a pixel count needs both parsed first. For example, "512" and
	 * "512" give 262144 pixels after Integer.parseInt on each, and a null in either makes the
	 * parse throw.
	 */
	public String getRows() {
		return Rows;
	}
	public void setRows(String rows) {
		Rows = rows;
	}
	public String getColumns() {
		return Columns;
	}
	public void setColumns(String columns) {
		Columns = columns;
	}
	public String getPixelSpacing() {
		return PixelSpacing;
	}
	public void setPixelSpacing(String pixelSpacing) {
		PixelSpacing = pixelSpacing;
	}
	/**
	 * BitsAllocated, BitsStored and HighBit are kept independently with no check that they agree.
	 * For example, "16", "12" and "11" are stored as given, and so would be values that contradict
	 * one another.
	 */
	public String getBitsAllocated() {
		return BitsAllocated;
	}
	public void setBitsAllocated(String bitsAllocated) {
		BitsAllocated = bitsAllocated;
	}
	public String getBitsStored() {
		return BitsStored;
	}
	public void setBitsStored(String bitsStored) {
		BitsStored = bitsStored;
	}
	public String getHighBit() {
		return HighBit;
	}
	public void setHighBit(String highBit) {
		HighBit = highBit;
	}
	public String getPixelRepresentation() {
		return PixelRepresentation;
	}
	public void setPixelRepresentation(String pixelRepresentation) {
		PixelRepresentation = pixelRepresentation;
	}
	public String getPixelPaddingValue() {
		return PixelPaddingValue;
	}
	public void setPixelPaddingValue(String pixelPaddingValue) {
		PixelPaddingValue = pixelPaddingValue;
	}
	/**
	 * Window center and width are stored as given, so a caller must parse them and handle a
	 * missing value before doing any arithmetic with them.
	 */
	public String getWindowCenter() {
		return WindowCenter;
	}
	public void setWindowCenter(String windowCenter) {
		WindowCenter = windowCenter;
	}
	public String getWindowWidth() {
		return WindowWidth;
	}
	public void setWindowWidth(String windowWidth) {
		WindowWidth = windowWidth;
	}
	/**
	 * Intercept and slope both arrive as text, so a caller that rescales must parse both. For
	 * example, slope "1" and intercept "-1024" turn a stored value of 1000 into 1000 * 1 + (-1024)
	 * = -24.
	 */
	public String getRescaleIntercept() {
		return RescaleIntercept;
	}
	public void setRescaleIntercept(String rescaleIntercept) {
		RescaleIntercept = rescaleIntercept;
	}
	public String getRescaleSlope() {
		return RescaleSlope;
	}
	public void setRescaleSlope(String rescaleSlope) {
		RescaleSlope = rescaleSlope;
	}
	public String getRescaleType() {
		return RescaleType;
	}
	public void setRescaleType(String rescaleType) {
		RescaleType = rescaleType;
	}
	/**
	 * The procedure-step start date and time are again two separate strings. They carry the same
	 * null and format caveats as the other date and time pairs in this class.
	 */
	public String getPerformedProcedureStepStartDate() {
		return PerformedProcedureStepStartDate;
	}
	public void setPerformedProcedureStepStartDate(String performedProcedureStepStartDate) {
		PerformedProcedureStepStartDate = performedProcedureStepStartDate;
	}
	public String getPerformedProcedureStepStartTime() {
		return PerformedProcedureStepStartTime;
	}
	public void setPerformedProcedureStepStartTime(String performedProcedureStepStartTime) {
		PerformedProcedureStepStartTime = performedProcedureStepStartTime;
	}
	/**
	 * To add a tag, declare a String field plus its getter and setter in the same style. Because
	 * serialVersionUID stays fixed, older serialized instances read back with the new field null.
	 */
	public String getPerformedProcedureStepID() {
		return PerformedProcedureStepID;
	}
	public void setPerformedProcedureStepID(String performedProcedureStepID) {
		PerformedProcedureStepID = performedProcedureStepID;
	}

}
